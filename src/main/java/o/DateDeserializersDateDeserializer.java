package o;

public final class DateDeserializersDateDeserializer extends findStringBasedKeyDeserializer {
    private DateDeserializersDateDeserializer() {
        super(DateDeserializersTimestampDeserializer.INSTANCE);
    }

    DateDeserializersDateDeserializer(deserializeObject marker) {
        super(DateDeserializersTimestampDeserializer.INSTANCE);
    }
}
