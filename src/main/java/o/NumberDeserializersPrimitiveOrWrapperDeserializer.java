package o;

/**
 * A protobuf-lite generated message of this package; no caller reads or sets a field of it, so it
 * is written with none.
 */
public final class NumberDeserializersPrimitiveOrWrapperDeserializer extends LiteMessage {
    static final NumberDeserializersPrimitiveOrWrapperDeserializer SHARED = new NumberDeserializersPrimitiveOrWrapperDeserializer();

    static {
        registerDefaultInstance(NumberDeserializersPrimitiveOrWrapperDeserializer.class, SHARED);
    }

    private NumberDeserializersPrimitiveOrWrapperDeserializer() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(SHARED, "\u0000\u0000", null);
            case 3:
                return new NumberDeserializersPrimitiveOrWrapperDeserializer();
            case 4:
                return new NumberDeserializersIntegerDeserializer(null);
            case 5:
                return SHARED;
            default:
                return null;
        }
    }
}
