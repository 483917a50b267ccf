package o;

import com.google.protobuf.GeneratedMessageLite;

/** The protobuf-lite builder of {@link ToStringLookup}; the marker only selects this constructor. */
public final class ToStringLookupBuilder extends GeneratedMessageLite.Builder {
    ToStringLookupBuilder(ConstructorMarker marker) {
        super(ToStringLookup.INSTANCE);
    }
}
