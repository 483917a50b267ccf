package o;

/** The value that o.PropertyFilter (a creator) reads from a parcel. */
public final class ResolvableSerializer {
    public final int first;
    public final int second;

    public ResolvableSerializer(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
