package o;

public final class NumberDeserializersIntegerDeserializer extends findStringBasedKeyDeserializer {
    private NumberDeserializersIntegerDeserializer() {
        super(NumberDeserializersPrimitiveOrWrapperDeserializer.SHARED);
    }

    NumberDeserializersIntegerDeserializer(NumberDeserializers1 deserializers) {
        super(NumberDeserializersPrimitiveOrWrapperDeserializer.SHARED);
    }
}
