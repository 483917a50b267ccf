package o;

import com.google.protobuf.GeneratedMessageLite;

/** The protobuf-lite builder of {@link StringPairMessage}; the marker only selects this constructor. */
public final class StringPairMessageBuilder extends GeneratedMessageLite.Builder {
    StringPairMessageBuilder(ConstructorMarker marker) {
        super(StringPairMessage.DEFAULT_INSTANCE);
    }
}
