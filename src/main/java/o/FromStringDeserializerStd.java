package o;

/**
 * A protobuf-lite generated message of this package; no caller reads or sets a field of it, so it
 * is written with none.
 */
public final class FromStringDeserializerStd extends LiteMessage {
    static final FromStringDeserializerStd DEFAULT_INSTANCE = new FromStringDeserializerStd();

    static {
        registerDefaultInstance(FromStringDeserializerStd.class, DEFAULT_INSTANCE);
    }

    private FromStringDeserializerStd() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new FromStringDeserializerStd();
            case 4:
                return new EmptyStringDeserializer(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
