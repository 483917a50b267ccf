package o;

public final class expectNumberFormat implements AsWrapperTypeSerializer {
    /**
     * The only instance; the private constructor below keeps other code from making another.
     */
    public static final expectNumberFormat INSTANCE = new expectNumberFormat();

    private expectNumberFormat() {
    }

    @Override // o.AsWrapperTypeSerializer
    public final Object read() {
        // reads the shared static instance; the value itself is unused
        _deserializeTypedForId instance = _deserializeTypedUsingDefaultImpl.addOnTrimMemoryListener;
        return withAnnotations.PlaybackStateCompatCustomAction();
    }
}
