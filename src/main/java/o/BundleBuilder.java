package o;

import com.google.protobuf.GeneratedMessageLite;

public final class BundleBuilder extends GeneratedMessageLite.Builder {
    private BundleBuilder() {
        super(NamedOffsetMessage.DEFAULT_INSTANCE);
    }

    public final BundleBuilder setLongValue(long j) {
        // Every setter calls copyOnWrite before writing to message, and new setters should do
        // the same.
        copyOnWrite();
        NamedOffsetMessage.access$2000((NamedOffsetMessage) this.instance, j);
        return this;
    }

    public final BundleBuilder setStringValue(String str) {
        copyOnWrite();
        NamedOffsetMessage.access$1900((NamedOffsetMessage) this.instance, str);
        return this;
    }

    /**
     * The marker is ignored and only lets package code reach the private constructor.
     */
    BundleBuilder(ConstructorMarker marker) {
        this();
    }
}
