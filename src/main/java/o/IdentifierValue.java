/*
 * Non-null, immutable wrapper for one value whose equality and hash come only from that value.
 */
package o;

import app.ValueHolder;

final class IdentifierValue extends ValueHolder {
    private final Object value;

    IdentifierValue(Object obj) {
        if (obj != null) {
            this.value = obj;
        } else {
            // Null is refused here, so getValue, equals and hashCode can dereference value without
            // checks.
            throw new NullPointerException("Null value");
        }
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Identifier{value=").append(this.value).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any ValueHolder with an equal value matches, not only another IdentifierValue.
        if (obj instanceof ValueHolder) {
            return this.value.equals(((ValueHolder) obj).getValue());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes in the constant 1000003 by XOR; for example, a value hashing to 0 gives 1000003.
        return 1000003 ^ this.value.hashCode();
    }
}
