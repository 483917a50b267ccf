package o;

/**
 * A protobuf-lite generated message of this package (the cache of DateDeserializersCalendarDeserializer,
 * the items of ContentMessage); no caller reads or sets a field of it, so it is written with none.
 * getDefaultInstance() gives its default instance.
 */
public final class ByteBufferDeserializer extends LiteMessage {
    private static final ByteBufferDeserializer DEFAULT_INSTANCE = new ByteBufferDeserializer();

    static {
        registerDefaultInstance(ByteBufferDeserializer.class, DEFAULT_INSTANCE);
    }

    private ByteBufferDeserializer() {
    }

    public static ByteBufferDeserializer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new ByteBufferDeserializer();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
