package o;

/** The value that o.DynamicContentsCreator reads from a parcel. */
public final class DynamicContents {
    public final int version;
    public final long value;

    public DynamicContents(int version, long value) {
        this.version = version;
        this.value = value;
    }
}
