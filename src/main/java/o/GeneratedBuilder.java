package o;

import com.google.protobuf.GeneratedMessageLite;

/** The protobuf-lite builder of {@link JdkDeserializers}; the marker only selects this constructor. */
public final class GeneratedBuilder extends GeneratedMessageLite.Builder {
    GeneratedBuilder(ConstructorMarker marker) {
        super(JdkDeserializers.DEFAULT_INSTANCE);
    }
}
