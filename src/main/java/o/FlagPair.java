/*
 * Holds two package-visible booleans, both false when built with no arguments.
 */
package o;

public final class FlagPair {
    boolean first;
    boolean second;

    public FlagPair() {
    }

    FlagPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
