package o;

public final class NumberDeserializersBooleanDeserializer extends findStringBasedKeyDeserializer {
    private NumberDeserializersBooleanDeserializer() {
        super(NumberDeserializersByteDeserializer.SHARED);
    }

    NumberDeserializersBooleanDeserializer(NumberDeserializers1 deserializers) {
        super(NumberDeserializersByteDeserializer.SHARED);
    }
}
