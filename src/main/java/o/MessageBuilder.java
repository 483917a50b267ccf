package o;

import com.google.protobuf.GeneratedMessageLite;

/**
 * protobuf-lite's GeneratedMessageLite.Builder as this package's builders name it; ensureMutable is
 * its copyOnWrite.
 */
public abstract class MessageBuilder extends GeneratedMessageLite.Builder {
    protected MessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    protected final void ensureMutable() {
        copyOnWrite();
    }
}
