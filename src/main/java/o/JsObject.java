/*
 * Script object value backed by a HashMap from property names to values. Reading a missing
 * property gives UNDEFINED, and setting null deletes it. Equality, hashing and text form all
 * follow the map contents, and iteration order is whatever the HashMap gives.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JsObject implements JsValue, JsPropertyContainer {
    /**
     * Raw map with String keys and JsValue values; order is unspecified, which affects
     * getPropertyNames and toString.
     */
    final Map properties = new HashMap();

    @Override
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override
    public final Boolean toBoolean() {
        return true;
    }

    @Override
    public final JsValue getProperty(String propName) {
        // Uses containsKey, so an absent name yields UNDEFINED instead of null.
        return this.properties.containsKey(propName) ? (JsValue) this.properties.get(propName) : UNDEFINED;
    }

    @Override
    public final void setProperty(String propName, JsValue propertyValue) {
        // Null deletes the property, so this method never stores a null value.
        if (propertyValue == null) {
            this.properties.remove(propName);
        } else {
            this.properties.put(propName, propertyValue);
        }
    }

    @Override
    public final boolean hasProperty(String name) {
        return this.properties.containsKey(name);
    }

    @Override
    public final Iterator propertyIterator() {
        return JsValues.iteratorFor(this.properties);
    }

    public final List getPropertyNames() {
        // Returns a snapshot; later changes to the object don't change the list.
        return new ArrayList(this.properties.keySet());
    }

    @Override
    public final String stringValue() {
        return "[object Object]";
    }

    @Override
    public final JsValue copy() {
        JsObject copy = new JsObject();
        for (Map.Entry entry : (Set<Map.Entry>) this.properties.entrySet()) {
            // Nested containers are shared, other values are copied
            if (entry.getValue() instanceof JsPropertyContainer) {
                copy.properties.put((String) entry.getKey(), (JsValue) entry.getValue());
            } else {
                // Other values are copied through their own copy method.
                copy.properties.put((String) entry.getKey(), ((JsValue) entry.getValue()).copy());
            }
        }
        return copy;
    }

    @Override
    public JsValue callMethod(String name, ScriptContext context, List args) {
        // Any name other than "toString" goes to the shared builtin handler, with the name wrapped
        // as a JsString.
        return "toString".equals(name) ? new JsString(toString()) : JsValues.callBuiltin(this, new JsString(name), context, args);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JsObject)) {
            return false;
        }
        JsObject that = (JsObject) other;
        // Two objects are equal when their property maps hold equal entries, whatever else
        // differs.
        return this.properties.equals(that.properties);
    }

    @Override
    public final int hashCode() {
        return this.properties.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("{");
        if (!this.properties.isEmpty()) {
            for (String key : (Set<String>) this.properties.keySet()) {
                // Each entry adds "key: value,", so a single property a with value 1 gives "{a:
                // 1," before the trailing comma is removed.
                builder.append(String.format("%s: %s,", key, this.properties.get(key)));
            }
            // Runs only when there was at least one entry, so an empty object prints "{}".
            builder.deleteCharAt(builder.lastIndexOf(","));
        }
        return builder.append("}").toString();
    }
}
