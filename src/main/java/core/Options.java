/*
 * Protocol-buffer-style message with two nested messages, a flag and a count, each tracked by a
 * presence bit. Static setters take the target message, store a value and set its bit. The
 * has-methods test those bits, and the message getters fall back to the shared default instance
 * when a field is unset.
 */
package core;

public final class Options extends ProtoMessage {
    static final Options DEFAULT_INSTANCE;

    static {
        // Created once at class load and registered so the ProtoMessage machinery and newBuilder
        // can reach it.
        DEFAULT_INSTANCE = new Options();
        ProtoMessage.registerDefaultInstance(Options.class, DEFAULT_INSTANCE);
    }

    // Bit 1: count, bit 2: primaryMap, bit 4: secondaryMap, bit 8: enabled.
    int presenceFlags;
    NestedMessage primaryMap;
    NestedMessage secondaryMap;
    boolean enabled;
    int count;

    private Options() {
    }

    public static OptionsBuilder newBuilder() {
        return (OptionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static void setPrimaryMap(Options options, NestedMessage value) {
        // Rejects null.
        value.getClass();
        options.primaryMap = value;
        options.presenceFlags |= 2;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Operation numbers start at 1: 1 gives byte 1, 2 gives null, 3 message info on the
        // default instance, 4 a new empty message, 5 a new builder, 6 the default instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldInfo = new Object[]{"", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", fieldInfo);
            case 3:
                return new Options();
            case 4:
                return new OptionsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final NestedMessage getPrimaryMap() {
        NestedMessage map = primaryMap;
        return map == null ? NestedMessage.getDefaultInstance() :
                map;
    }

    public final NestedMessage getSecondaryMap() {
        NestedMessage map = secondaryMap;
        return map == null ? NestedMessage.getDefaultInstance() :
                map;
    }

    public final boolean hasSecondaryMap() {
        return (presenceFlags & 4) != 0;
    }

    public final boolean hasEnabled() {
        return (presenceFlags & 8) != 0;
    }

    public final boolean hasCount() {
        return (presenceFlags & 1) != 0;
    }

    /**
     * Returns the stored value whether or not its presence bit is set, so an unset flag reads
     * false and an unset count reads 0.
     */
    public final boolean isEnabled() {
        return enabled;
    }

    public final int getCount() {
        return count;
    }

    static void setEnabled(Options options, boolean value) {
        options.presenceFlags |= 8;
        options.enabled = value;
    }

    static void setSecondaryMap(Options options, NestedMessage value) {
        options.secondaryMap = value;
        options.presenceFlags |= 4;
    }

    static void setCount(Options options, int value) {
        options.presenceFlags |= 1;
        options.count = value;
    }
}
