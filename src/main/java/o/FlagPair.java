package o;

/**
 * Two package-visible flags, both false until set.
 */
public final class FlagPair {
    boolean first;
    boolean second;
}
