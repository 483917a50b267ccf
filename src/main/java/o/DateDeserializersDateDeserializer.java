/*
 * Builder for DateDeserializersTimestampDeserializer. Both constructors start from that message's
 * default instance, and case 5 of the message calls the package-private constructor with null.
 */
package o;

public final class DateDeserializersDateDeserializer extends MessageBuilder {
    private DateDeserializersDateDeserializer() {
        super(DateDeserializersTimestampDeserializer.INSTANCE);
    }

    DateDeserializersDateDeserializer(BuilderMarker marker) {
        super(DateDeserializersTimestampDeserializer.INSTANCE);
    }
}
