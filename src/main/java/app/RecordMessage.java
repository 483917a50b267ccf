/*
 * Holds a protobuf-lite message with a flag, a number and two RecordPart fields. Package code sets
 * these only through the static setters, and each setter also records its field in bitField0. The
 * base reaches the default instance, a fresh instance, a builder and the field layout through
 * dynamicMethod.
 */
package app;

/**
 * The protobuf-lite message that {@link RecordMessageBuilder} builds: a flag, a number and two
 * parts.
 */
public final class RecordMessage extends ValueBase {
    static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();
    private int bitField0;
    private RecordPart part;
    private boolean flag;
    private RecordPart otherPart;
    private int number;

    static {
        registerDefaultInstance(RecordMessage.class, DEFAULT_INSTANCE);
    }

    private RecordMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Subtracting one maps method 1 to case 0, which answers 1. Method 2 lands on the missing
        // case 1 and falls to default, answering null, as does any number above 6.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "part", "flag", "otherPart", "number"});
            case 3:
                return new RecordMessage();
            case 4:
                return new RecordMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * part.getClass() throws NullPointerException on null before any field changes. Each setter
     * ORs its own bit (part 1, flag 2, otherPart 4, number 8), so setting all four leaves
     * bitField0 at 15.
     */
    static void setPart(RecordMessage message, RecordPart part) {
        part.getClass();
        message.part = part;
        message.bitField0 |= 1;
    }

    static void setFlag(RecordMessage message, boolean flag) {
        message.bitField0 |= 2;
        message.flag = flag;
    }

    static void setOtherPart(RecordMessage message, RecordPart part) {
        part.getClass();
        message.otherPart = part;
        message.bitField0 |= 4;
    }

    static void setNumber(RecordMessage message, int number) {
        message.bitField0 |= 8;
        message.number = number;
    }
}
