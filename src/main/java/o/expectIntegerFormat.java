package o;

public final class expectIntegerFormat implements AsWrapperTypeSerializer {
    /**
     * The only instance; the private constructor below keeps other code from making another one.
     */
    public static final expectIntegerFormat INSTANCE = new expectIntegerFormat();

    private expectIntegerFormat() {
    }

    @Override // o.AsWrapperTypeSerializer
    public final Object read() {
        // reads the shared static instance; the value itself is unused
        _deserializeTypedForId instance = _deserializeTypedUsingDefaultImpl.addOnTrimMemoryListener;
        return withAnnotations.addOnMultiWindowModeChangedListener();
    }
}
