package o;

public final class BundleBuilder extends GeneratedBuilder {
    private BundleBuilder() {
        super(BundleMessage.instance);
    }

    public final BundleBuilder setLongValue(long j) {
        // Every setter calls ensureMutable before writing to message, and new setters should do
        // the same.
        ensureMutable();
        BundleMessage.assignLong((BundleMessage) this.message, j);
        return this;
    }

    public final BundleBuilder setStringValue(String str) {
        ensureMutable();
        BundleMessage.assignString((BundleMessage) this.message, str);
        return this;
    }

    /**
     * The marker is ignored and only lets package code reach the private constructor.
     */
    BundleBuilder(ConstructorMarker marker) {
        this();
    }
}
