package internal;

import com.google.protobuf.GeneratedMessageLite;

/** The protobuf-lite builder of {@link EntryListMessage}; the argument only selects this constructor. */
public final class EntryListBuilder extends GeneratedMessageLite.Builder {
    EntryListBuilder(Object unused) {
        super(EntryListMessage.INSTANCE);
    }
}
