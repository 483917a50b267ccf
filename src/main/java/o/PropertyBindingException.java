/*
 * describe returns a "# message" header followed by one line for each property of a message object
 * that is set. appendProperties sorts the object's declared methods into setter names, has-methods
 * and public no-argument getters. It prints List and Map getters element by element, and scalar
 * getters only when a matching setter exists and the value is not the default. It then adds
 * extension entries and unknown fields. appendEntry formats each line and calls appendProperties
 * again for nested messages, adding two to the indent, so the two methods recurse into each other.
 */
package o;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Builds a text description of a message object by reflecting over its getters.
 */
final class PropertyBindingException {
    /**
     * appendIndent copies from these 80 spaces in chunks, so an indent of 100 appends 80 and then
     * 20.
     */
    private static final char[] SPACES = new char[80];
    static {
        Arrays.fill(SPACES, ' ');
    }

    private static void appendIndent(int indent, StringBuilder buf) {
        while (indent > 0) {
            int amt = Math.min(SPACES.length, indent);
            buf.append(SPACES, 0, amt);
            indent -= amt;
        }
    }

    private static void appendProperties(InvalidTypeIdException proto, StringBuilder buf, int indent) {
        Set<String> setters = new HashSet<String>();
        Map<String, Method> hasMethods = new HashMap<String, Method>();
        // The TreeMap sorts getters by name, so the output order does not depend on the order
        // getDeclaredMethods returns.
        Map<String, Method> getMethods = new TreeMap<String, Method>();
        for (Method method : proto.getClass().getDeclaredMethods()) {
            // Skip static methods and names too short to carry a prefix
            if (Modifier.isStatic(method.getModifiers()) || method.getName().length() < 3) {
                continue;
            }
            // Setter names are recorded before the public and zero-parameter check, so a
            // non-public setter still allows its getter to be printed.
            if (method.getName().startsWith("set")) { // Check for setters to filter correctly
                setters.add(method.getName());
            } else {
                if (!Modifier.isPublic(method.getModifiers()) || method.getParameterTypes().length != 0) {
                    continue;
                }
                if (method.getName().startsWith("has")) {
                    hasMethods.put(method.getName(), method);
                } else if (method.getName().startsWith("get")) {
                    getMethods.put(method.getName(), method);
                }
            }
        }
        for (Map.Entry<String, Method> entry : getMethods.entrySet()) {
            String suffix = entry.getKey().substring(3);
            // "getItemsList" gives suffix "ItemsList". It is printed as repeated "items" lines,
            // while the suffixes "OrBuilderList" and a bare "List" are left to the scalar path.
            if (suffix.endsWith("List")
                    && !suffix.endsWith("OrBuilderList")
                    && !suffix.equals("List")) { // If the method returns a List, display
                Method listMethod = entry.getValue();
                // every entry in the list.
                if (listMethod != null && listMethod.getReturnType().equals(List.class)) {
                    appendEntry(
                            buf,
                            indent,
                            suffix.substring(0, suffix.length() - 4),
                            MessageBase.invokeMethod(listMethod, proto));
                    // Continuing here keeps a list getter from also going through the setter and
                    // default checks below.
                    continue;
                }
            }
            // "getLabelsMap" returning a non-deprecated public Map prints one "labels" block for
            // each entry, each holding a key and a value.
            if (suffix.endsWith("Map") && !suffix.equals("Map")) {
                Method timeoutMethod = entry.getValue();
                if (timeoutMethod != null
                        && timeoutMethod.getReturnType().equals(Map.class)
                        && !timeoutMethod.isAnnotationPresent(Deprecated.class)
                        && Modifier.isPublic(timeoutMethod.getModifiers())) {
                    appendEntry(
                            buf,
                            indent,
                            suffix.substring(0, suffix.length() - 3),
                            MessageBase.invokeMethod(timeoutMethod, proto));
                    continue;
                }
            }

            // A property with no "set" method of the same suffix is skipped. A "FooBytes" getter
            // is also skipped when "getFoo" exists, so that field is not printed twice.
            if (!setters.contains("set" + suffix) // 'setter' must exists
                    || (suffix.endsWith("Bytes")
                    && getMethods.containsKey("get" + suffix.substring(0, suffix.length() - 5)))) {
                continue;
            }

            Method getter = entry.getValue();
            Method hasMethod = hasMethods.get("has" + suffix);
            if (getter != null) {
                Object value = MessageBase.invokeMethod(getter, proto);
                boolean hasDefaultValue = false;
                // Without a has-method, a value counts as default when it equals the zero of its
                // type: false, 0, 0f, 0d, "", an empty ByteSequence, the default instance, or enum
                // ordinal 0. Any other type leaves hasDefaultValue false, so it is printed.
                if (hasMethod == null) {
                    if (value instanceof Boolean) {
                        hasDefaultValue = ((Boolean) value).equals(false);
                    } else if (value instanceof Integer) {
                        hasDefaultValue = ((Integer) value).equals(0);
                    } else if (value instanceof Float) {
                        hasDefaultValue = ((Float) value).equals(0f);
                    } else if (value instanceof Double) {
                        hasDefaultValue = ((Double) value).equals(0d);
                    } else if (value instanceof String) {
                        hasDefaultValue = value.equals("");
                    } else if (value instanceof ByteSequence) {
                        hasDefaultValue = value.equals(ByteSequence.EMPTY);
                    } else if (value instanceof InvalidTypeIdException) {
                        hasDefaultValue = (value == ((InvalidTypeIdException) value).getDefaultInstance());
                    } else if (value instanceof Enum<?>) {
                        hasDefaultValue = (((Enum<?>) value).ordinal() == 0);
                    }
                } else {
                    // When a has-method exists, only its Boolean result decides, so a field
                    // explicitly set to zero is still printed.
                    hasDefaultValue = !(Boolean) MessageBase.invokeMethod(hasMethod, proto);
                }
                if (!hasDefaultValue) {
                    appendEntry(buf, indent, suffix, value);
                }
            }
        }

        if (proto instanceof ExtensibleMessage) {
            ExtensionSet extensions = ((ExtensibleMessage) proto).extensions;
            Iterator<Map.Entry<ExtensionDescriptor, Object>> iter = extensions.iterator();
            while (iter.hasNext()) {
                Map.Entry<ExtensionDescriptor, Object> entry = iter.next();
                // Extensions are named by number, as in "[5]". The leading bracket is unaffected
                // by lowercasing, and digits add no underscores.
                appendEntry(buf, indent, "[" + entry.getKey().getNumber() + "]", entry.getValue());
            }
        }
        // This cast requires every message, an ExtensibleMessage too, to be a MessageBase.
        UnknownFields unknownFields = ((MessageBase) proto).unknownFields;
        if (unknownFields != null) {
            unknownFields.appendTo(buf, indent);
        }
    }

    static String describe(InvalidTypeIdException proto, String message) {
        StringBuilder buf = new StringBuilder();
        // No newline follows the header, because each entry appendEntry writes starts with its own
        // '\n'.
        buf.append("# " + message);
        appendProperties(proto, buf, 0);
        return buf.toString();
    }

    @SuppressWarnings("unchecked") // Unchecked cast from Object to Map.Entry or to List.
    static void appendEntry(StringBuilder buf, int indent, String name, Object object) {
        // Lists and maps are flattened, so a list of three elements prints three lines that share
        // the same name.
        if (object instanceof List<?>) {
            List<?> list = (List<?>) object;
            for (Object entry : list) {
                appendEntry(buf, indent, name, entry);
            }
            return;
        }
        if (object instanceof Map<?, ?>) {
            @SuppressWarnings("rawtypes")
            Map<?, ?> map = (Map) object;
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                appendEntry(buf, indent, name, entry);
            }
            return;
        }
        buf.append('\n');
        appendIndent(indent, buf);

        // Each uppercase letter after the first becomes an underscore plus the lowercase letter,
        // so "FooBar" becomes "foo_bar". An empty name is appended unchanged.
        if (!name.isEmpty()) {
            StringBuilder nameBuilder = new StringBuilder();
            // Print first char
            nameBuilder.append(Character.toLowerCase(name.charAt(0)));
            // Print rest of chars
            for (int i = 1; i < name.length(); i++) {
                char currChar = name.charAt(i);
                if (Character.isUpperCase(currChar)) nameBuilder.append("_");
                nameBuilder.append(Character.toLowerCase(currChar));
            }
            name = nameBuilder.toString();
        }
        buf.append(name);
        if (object instanceof String) {
            // Strings are first encoded to UTF-8 bytes, so they are escaped exactly like
            // ByteSequence values.
            buf.append(": \"").append(TextEscaper.escape(ByteSequence.fromUtf8((String) object))).append('"');
        } else if (object instanceof ByteSequence) {
            buf.append(": \"").append(TextEscaper.escape((ByteSequence) object)).append('"');
        } else if (object instanceof MessageBase) {
            buf.append(" {");
            // Children are written at indent plus 2, and the closing brace goes on a new line back
            // at the parent's indent.
            appendProperties((MessageBase) object, buf, indent + 2);
            buf.append("\n");
            appendIndent(indent, buf);
            buf.append("}");
        } else if (object instanceof Map.Entry) {
            buf.append(" {");
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
            // A map entry is printed as a nested block with a "key" field and a "value" field,
            // each of which may itself recurse.
            appendEntry(buf, indent + 2, "key", entry.getKey());
            appendEntry(buf, indent + 2, "value", entry.getValue());
            buf.append("\n");
            appendIndent(indent, buf);
            buf.append("}");
        } else {
            // Other values use StringBuilder.append(Object), which writes toString(), or "null"
            // for null.
            buf.append(": ").append(object);
        }
    }
}
