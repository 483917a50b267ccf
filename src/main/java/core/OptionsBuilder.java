package core;

import com.google.protobuf.GeneratedMessageLite;

/** The protobuf-lite builder of {@link Options}; the argument only selects this constructor. */
public final class OptionsBuilder extends GeneratedMessageLite.Builder {
    OptionsBuilder(Object unused) {
        super(Options.DEFAULT_INSTANCE);
    }
}
