package o;

/** The value that o.SecondaryCreator reads from a parcel. */
public final class SecondaryRecord {
    public final String first;
    public final String second;
    public final String third;

    public SecondaryRecord(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
