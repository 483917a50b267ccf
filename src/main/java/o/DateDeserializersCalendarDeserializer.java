/*
 * A message type with one shared default instance, registered in the static block, and a builder
 * of type _parseDate. dynamicMethod answers numbered requests: a byte flag, the schema built by
 * newMessageInfo, a fresh message, a fresh builder and the default instance. Presence is kept as
 * bits in bitField0, and setLabel sets bit 1 whenever it writes the label.
 */
package o;

public final class DateDeserializersCalendarDeserializer extends LiteMessage {
    /**
     * Returned by case 6 and used by newBuilder to create builders.
     */
    static final DateDeserializersCalendarDeserializer INSTANCE = new DateDeserializersCalendarDeserializer();
    int bitField0;
    private int value;
    private ByteBufferDeserializer cache;
    private boolean flagH;
    private boolean flagI;
    private boolean flagJ;
    String label;

    private DateDeserializersCalendarDeserializer() {
        label = "";
    }

    static {
        registerDefaultInstance(DateDeserializersCalendarDeserializer.class, INSTANCE);
    }

    public static _parseDate newBuilder() {
        return (_parseDate) DateDeserializersCalendarDeserializer.INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(final int method, final Object arg0, final Object arg1) {
        // Case 1 returns 1 as a byte, 3 the message info, 4 a new empty message, 5 a new builder
        // and 6 the shared instance. Any other number, such as 2 or 7, gets null.
        switch (method) {
            default: {
                return null;
            }
            case 1: {
                return (byte) 1;
            }
            case 3: {
                final Object[] objects = {"", "", "", "", "", "", ""};
                return newMessageInfo(INSTANCE,
                        "",
                        objects);
            }
            case 4: {
                return new DateDeserializersCalendarDeserializer();
            }
            case 5: {
                return new _parseDate(null);
            }
            case 6: {
                return INSTANCE;
            }
        }
    }

    public final boolean hasBit5() {
        // Bit 5 is mask 0x20. For bitField0 = 0x21, both this and hasBit0 are true.
        return (this.bitField0 & 0x20) != 0x0;
    }

    public final boolean hasBit0() {
        return (this.bitField0 & 0x1) != 0x0;
    }

    public final boolean isFlagJ() {
        return this.flagJ;
    }

    public final boolean isFlagI() {
        return this.flagI;
    }

    public final boolean isFlagH() {
        return this.flagH;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getValue() {
        return this.value;
    }

    public final ByteBufferDeserializer getCache() {
        final ByteBufferDeserializer cache = this.cache;
        // An unset cache falls back to ByteBufferDeserializer's default instance instead of null.
        return cache == null ? ByteBufferDeserializer.getDefaultInstance() : cache;
    }

    /**
     * Writes the label and sets presence bit 1 (mask 2). For example, bitField0 = 0x1 becomes 0x3.
     */
    static void setLabel(DateDeserializersCalendarDeserializer message, String label) {
        message.bitField0 |= 2;
        message.label = label;
    }
}
