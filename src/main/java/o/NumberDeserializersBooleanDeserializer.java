/*
 * Builder bound to NumberDeserializersByteDeserializer.SHARED. That class's dynamicMethod creates
 * it with a null argument, which is ignored.
 */
package o;

public final class NumberDeserializersBooleanDeserializer extends MessageBuilder {
    private NumberDeserializersBooleanDeserializer() {
        super(NumberDeserializersByteDeserializer.SHARED);
    }

    NumberDeserializersBooleanDeserializer(NumberDeserializers1 deserializers) {
        super(NumberDeserializersByteDeserializer.SHARED);
    }
}
