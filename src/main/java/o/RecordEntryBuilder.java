package o;

import com.google.protobuf.GeneratedMessageLite;

/** The protobuf-lite builder of {@link RecordEntry}; the marker only selects this constructor. */
public final class RecordEntryBuilder extends GeneratedMessageLite.Builder {
    RecordEntryBuilder(ConstructorMarker marker) {
        super(RecordEntry.DEFAULT_INSTANCE);
    }
}
