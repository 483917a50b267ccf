package o;

/** The value that o.IntStringPairCreator reads from a parcel. */
public final class IntStringPair {
    public final int number;
    public final String text;

    public IntStringPair(int number, String text) {
        this.number = number;
        this.text = text;
    }
}
