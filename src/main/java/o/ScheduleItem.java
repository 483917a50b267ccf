package o;

/**
 * The protobuf-lite message of {@link Schedule}'s repeated items; no caller reads or sets a field of it, so it
 * is written with none.
 */
public final class ScheduleItem extends LiteMessage {
    private static final ScheduleItem DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ScheduleItem();
        LiteMessage.registerDefaultInstance(ScheduleItem.class, DEFAULT_INSTANCE);
    }

    private ScheduleItem() {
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
                return new ScheduleItem();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
