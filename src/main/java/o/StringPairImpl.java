/*
 * Keeps two strings fixed at construction and returns them from the StringPair getters.
 */
package o;

/**
 * The StringPair that StringPair.of makes.
 */
final class StringPairImpl extends StringPair {
    private final String first;
    private final String second;

    StringPairImpl(String first, String second) {
        // Rejecting null here means getFirst and getSecond never return null; the message names
        // the missing argument.
        if (first == null) {
            throw new NullPointerException("Null first");
        }
        if (second == null) {
            throw new NullPointerException("Null second");
        }
        this.first = first;
        this.second = second;
    }

    @Override
    public String getFirst() {
        return first;
    }

    @Override
    public String getSecond() {
        return second;
    }
}
