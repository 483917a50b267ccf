package app;

/**
 * A protobuf-lite generated message of this package (the parts of {@link RecordMessage}); no caller
 * reads or sets a field of it, so it is written with none.
 */
public final class RecordPart extends ValueBase {
    static final RecordPart DEFAULT_INSTANCE = new RecordPart();

    static {
        registerDefaultInstance(RecordPart.class, DEFAULT_INSTANCE);
    }

    private RecordPart() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new RecordPart();
            case 4:
                return new RecordPartBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
