package o;

public final class expectStringFormat implements AsWrapperTypeSerializer {
    /**
     * The only instance; the private constructor below keeps other code from making another.
     */
    public static final expectStringFormat INSTANCE = new expectStringFormat();

    private expectStringFormat() {
    }

    @Override // o.AsWrapperTypeSerializer
    public final Object read() {
        // reads the shared static instance; the value itself is unused
        _deserializeTypedForId instance = _deserializeTypedUsingDefaultImpl.addOnTrimMemoryListener;
        return withAnnotations.getActivityResultRegistry();
    }
}
