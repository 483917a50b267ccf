package internal;

/**
 * The protobuf-lite message of {@link EntryListMessage}'s repeated array entries; no caller reads or sets a field of it, so it
 * is written with none.
 */
public final class ArrayEntry extends LiteMessage {
    private static final ArrayEntry DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ArrayEntry();
        LiteMessage.registerDefaultInstance(ArrayEntry.class, DEFAULT_INSTANCE);
    }

    private ArrayEntry() {
    }

    @Override
    protected final Object handleMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // no fields
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new ArrayEntry();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
