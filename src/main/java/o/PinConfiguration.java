package o;

import java.util.Objects;

/**
 * PIN policy: length bounds and flags for which digit patterns are allowed or required.
 */
public final class PinConfiguration {
    public boolean ascendingAllowed;
    public boolean descendingAllowed;
    public boolean diverseRequired;
    public boolean equalAllowed;
    public int maxPinLength;
    public int minPinLength;
    public boolean repeatingAllowed;

    /**
     * Every field starts at 0 or false, the same values hashCode hashes. Callers set the fields
     * directly.
     */
    public PinConfiguration() {
    }

    @Override
    public final String toString() {
        return "PinConfiguration{minPinLength=" + this.minPinLength + ", maxPinLength=" + this.maxPinLength + ", ascendingAllowed=" + this.ascendingAllowed + ", descendingAllow=" + this.descendingAllowed + ", equalAllowed=" + this.equalAllowed + ", repeatingAllowed=" + this.repeatingAllowed + ", diverseRequired=" + this.diverseRequired + '}';
    }

    // hashes the default values only, not the current fields
    @Override
    public final int hashCode() {
        // The value is the same for every instance, which matches equals treating all instances as
        // equal.
        return Objects.hash(new Object[]{0, 0, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE});
    }

    // any two instances of this class are equal; the fields are read but not compared
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or any object of another class is never equal.
        if (obj != null && getClass() == obj.getClass()) {
            PinConfiguration other = (PinConfiguration) obj;
            int minPinLength = other.minPinLength;
            int maxPinLength = other.maxPinLength;
            boolean ascendingAllowed = other.ascendingAllowed;
            boolean descendingAllowed = other.descendingAllowed;
            boolean equalAllowed = other.equalAllowed;
            boolean repeatingAllowed = other.repeatingAllowed;
            boolean diverseRequired = other.diverseRequired;
            return true;
        }
        return false;
    }
}
