/*
 * Holds PIN rules: minimum and maximum length, plus flags for ascending, descending, equal,
 * repeating and diverse patterns. Equality and hashing cover all seven fields. The fields are
 * public and mutable, so changing one after an instance is placed in a hash-based collection
 * leaves it filed under a stale hash.
 */
package o;

import java.util.Objects;

public final class PinConfiguration {
    public boolean ascendingAllowed;
    public boolean descendingAllowed;
    public boolean diverseRequired;
    public boolean equalAllowed;
    public int maxPinLength;
    public int minPinLength;
    public boolean repeatingAllowed;

    /**
     * Every field starts at 0 or false. Callers set the fields
     * directly.
     */
    public PinConfiguration() {
    }

    @Override
    public final String toString() {
        return "PinConfiguration{minPinLength=" + this.minPinLength + ", maxPinLength=" + this.maxPinLength + ", ascendingAllowed=" + this.ascendingAllowed + ", descendingAllow=" + this.descendingAllowed + ", equalAllowed=" + this.equalAllowed + ", repeatingAllowed=" + this.repeatingAllowed + ", diverseRequired=" + this.diverseRequired + '}';
    }

    // hashes the current fields
    @Override
    public final int hashCode() {
        // The value depends on the same fields that equals compares.
        return Objects.hash(new Object[]{this.minPinLength, this.maxPinLength, this.ascendingAllowed, this.descendingAllowed, this.equalAllowed, this.repeatingAllowed, this.diverseRequired});
    }

    // two instances of this class are equal when all their fields are equal
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, this getClass check accepts the same objects that instanceof
        // would. Null, or any other class, reaches the final false.
        if (obj != null && getClass() == obj.getClass()) {
            PinConfiguration other = (PinConfiguration) obj;
            int minPinLength = other.minPinLength;
            int maxPinLength = other.maxPinLength;
            boolean ascendingAllowed = other.ascendingAllowed;
            boolean descendingAllowed = other.descendingAllowed;
            boolean equalAllowed = other.equalAllowed;
            boolean repeatingAllowed = other.repeatingAllowed;
            boolean diverseRequired = other.diverseRequired;
            // Compares every field that the hash uses, so equal objects have equal hashes. Two
            // configurations that differ only in maxPinLength, 6 against 8, are unequal.
            return minPinLength == this.minPinLength && maxPinLength == this.maxPinLength
                    && ascendingAllowed == this.ascendingAllowed && descendingAllowed == this.descendingAllowed
                    && equalAllowed == this.equalAllowed && repeatingAllowed == this.repeatingAllowed
                    && diverseRequired == this.diverseRequired;
        }
        return false;
    }
}
