/*
 * Builder bound to ParseByte.SHARED; the package constructor ignores its argument.
 */
package o;

public final class NumberDeserializersBigIntegerDeserializer extends MessageBuilder {
    private NumberDeserializersBigIntegerDeserializer() {
        super(ParseByte.SHARED);
    }

    NumberDeserializersBigIntegerDeserializer(NumberDeserializers1 deserializers) {
        super(ParseByte.SHARED);
    }
}
