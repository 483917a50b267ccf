package o;

public final class DateDeserializersDateDeserializer extends MessageBuilder {
    private DateDeserializersDateDeserializer() {
        super(DateDeserializersTimestampDeserializer.INSTANCE);
    }

    DateDeserializersDateDeserializer(deserializeObject marker) {
        super(DateDeserializersTimestampDeserializer.INSTANCE);
    }
}
