package internal;

/**
 * The protobuf-lite message of {@link EntryListMessage}'s repeated calendar entries; no caller reads or sets a field of it, so it
 * is written with none.
 */
public final class CalendarEntry extends LiteMessage {
    private static final CalendarEntry DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CalendarEntry();
        LiteMessage.registerDefaultInstance(CalendarEntry.class, DEFAULT_INSTANCE);
    }

    private CalendarEntry() {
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
                return new CalendarEntry();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
