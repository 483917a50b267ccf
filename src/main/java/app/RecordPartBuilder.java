package app;

/** The protobuf-lite builder of {@link RecordPart}; the marker only selects this constructor. */
public final class RecordPartBuilder extends MessageBuilder {
    RecordPartBuilder(BuilderAccess access) {
        super(RecordPart.DEFAULT_INSTANCE);
    }
}
