package o;

/**
 * A protobuf-lite generated message of this package; no caller reads or sets a field of it, so it
 * is written with none.
 */
public final class RecordEntry extends LiteMessage {
    static final RecordEntry DEFAULT_INSTANCE = new RecordEntry();

    static {
        registerDefaultInstance(RecordEntry.class, DEFAULT_INSTANCE);
    }

    private RecordEntry() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new RecordEntry();
            case 4:
                return new RecordEntryBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
