package o;

/** The protobuf-lite builder of {@link DateDeserializersCalendarDeserializer}; the marker only selects this constructor. */
public final class _parseDate extends MessageBuilder {
    _parseDate(BuilderMarker marker) {
        super(DateDeserializersCalendarDeserializer.INSTANCE);
    }
}
