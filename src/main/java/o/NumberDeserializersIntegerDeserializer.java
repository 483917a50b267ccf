/*
 * Builder bound to NumberDeserializersPrimitiveOrWrapperDeserializer.SHARED. Both constructors
 * start from that default, and the package one ignores its argument.
 */
package o;

public final class NumberDeserializersIntegerDeserializer extends MessageBuilder {
    private NumberDeserializersIntegerDeserializer() {
        super(NumberDeserializersPrimitiveOrWrapperDeserializer.SHARED);
    }

    NumberDeserializersIntegerDeserializer(NumberDeserializers1 deserializers) {
        super(NumberDeserializersPrimitiveOrWrapperDeserializer.SHARED);
    }
}
