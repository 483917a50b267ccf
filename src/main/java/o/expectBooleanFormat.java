package o;

public final class expectBooleanFormat implements AsWrapperTypeSerializer {
    /**
     * The only instance; the private constructor below keeps other code from making another.
     */
    public static final expectBooleanFormat INSTANCE = new expectBooleanFormat();

    private expectBooleanFormat() {
    }

    @Override // o.AsWrapperTypeSerializer
    public final Object read() {
        // reads the shared static instance; the value itself is unused
        _deserializeTypedForId instance = _deserializeTypedUsingDefaultImpl.addOnTrimMemoryListener;
        return withAnnotations.addOnContextAvailableListener();
    }
}
