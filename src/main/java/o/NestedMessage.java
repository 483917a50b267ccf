package o;

/**
 * The protobuf-lite message nested in {@link StringPairMessage}; no caller reads or sets a field of it, so it
 * is written with none.
 */
public final class NestedMessage extends LiteMessage {
    private static final NestedMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new NestedMessage();
        LiteMessage.registerDefaultInstance(NestedMessage.class, DEFAULT_INSTANCE);
    }

    private NestedMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // no fields
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new NestedMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
