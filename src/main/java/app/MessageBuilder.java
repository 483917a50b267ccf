package app;

import com.google.protobuf.GeneratedMessageLite;

/** protobuf-lite's GeneratedMessageLite.Builder as this package's builders name it. */
public abstract class MessageBuilder extends GeneratedMessageLite.Builder {
    protected MessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
