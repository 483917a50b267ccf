/*
 * Immutable boolean script value that converts to 1 or 0 and to "true" or "false", and compares by
 * value; toString is its only callable method.
 */
package o;

import java.util.Iterator;
import java.util.List;

public final class BooleanValue implements ScriptValue {

    private final boolean value;

    public BooleanValue(final Boolean value) {
        // Null becomes false instead of failing on unboxing.
        this.value = value == null ? false : value;
    }

    @Override
    public ScriptValue copy() {
        return new BooleanValue(this.value);
    }

    @Override
    public Boolean toBoolean() {
        return this.value;
    }

    @Override
    public Double toNumber() {
        return this.value == true ? 1d : 0d;
    }

    @Override
    public String asString() {
        return Boolean.toString(this.value);
    }

    @Override
    public ScriptValue invoke(
            final String name, final ScriptEnvironment stack, final List list) {
        if (!"toString".equals(name)) {
            // Any other name throws; for example, "foo" called on true gives "true.foo is not a
            // function."
            throw new IllegalArgumentException(String.format("%s.%s is not a function.", Boolean.toString(this.value), name));
        }
        final String val = Boolean.toString(this.value);
        return new StringValue(val);
    }

    @Override
    public Iterator keyIterator() {
        // Returns null rather than an empty iterator, so callers must check.
        return null;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof BooleanValue)) {
            return false;
        }

        final BooleanValue otherAsBoolean = (BooleanValue) o;
        return this.value == otherAsBoolean.value;
    }

    @Override
    public int hashCode() {
        // Hashes the same boolean that equals compares, keeping the two consistent.
        return Boolean.valueOf(value).hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
