/*
 * Immutable pair of non-negative ints with value-based equality and hashing.
 */
package app;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int x, int y) {
        super();
        // Rejects any negative component with IllegalArgumentException.
        if(x < 0 || y < 0) {
            throw new IllegalArgumentException();
        }

        this.first = x;
        this.second = y;
    }

    @Override
    public final boolean equals(Object other) {
        boolean sameHash;
        if(other instanceof IntPair) {
            sameHash = this.first == ((IntPair)other).first && this.second == ((IntPair)other).second ? true : false;
        }
        else {
            sameHash = false;
        }

        return sameHash;
    }

    @Override
    public final int hashCode() {
        // For example, (1, 2) hashes to 1 * 32713 + 2 = 32715; large values can overflow int,
        // which only spreads the hash.
        return this.first * 32713 + this.second;
    }

    @Override
    public final String toString() {
        // Joins the values with no separator, so (1, 23) and (12, 3) both print "123".
        return this.first + "" + this.second;
    }
}
