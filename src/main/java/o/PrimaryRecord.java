package o;

/** The value that o.PrimaryCreator reads from a parcel. */
public final class PrimaryRecord {
    public final String text;
    public final int intValue;
    public final boolean boolValue;

    public PrimaryRecord(String text, int intValue, boolean boolValue) {
        this.text = text;
        this.intValue = intValue;
        this.boolValue = boolValue;
    }
}
