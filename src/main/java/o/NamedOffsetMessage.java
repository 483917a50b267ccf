/*
 * A message type built on LiteMessage that holds a name string and a long offset, with bits in
 * flags recording which of the two has been set. dynamicMethod answers the base class's numbered
 * requests, and the static block registers the shared default instance.
 */
package o;

public final class NamedOffsetMessage extends LiteMessage {
    static final NamedOffsetMessage DEFAULT_INSTANCE = new NamedOffsetMessage();
    int flags;
    long offset;
    String name;

    // Operation codes after the shift: 0 init state, 2 message info, 3 new instance, 4 new builder, 5 default instance
    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Shifting down by one means a method value of 1 reaches op 0 and 6 reaches op 5; every
        // other value ends in null.
        int op = method - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op == 2) {
            Object[] os = {"", "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", os);
        } else if (op == 3) {
            return new NamedOffsetMessage();
        } else {
            if (op == 4) {
                return new BundleBuilder(null);
            }
            if (op != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    static {
        LiteMessage.registerDefaultInstance(NamedOffsetMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * name starts as the empty string rather than null, while offset and flags keep their zero
     * defaults.
     */
    private NamedOffsetMessage() {
        this.name = "";
    }

    public static BundleBuilder newBuilder() {
        // The cast relies on the builder being a BundleBuilder, the type op 4 of dynamicMethod
        // creates.
        return (BundleBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static void access$1900(NamedOffsetMessage message, String name) {
        // Throws NullPointerException for a null name
        name.getClass();
        // Bit 1 marks the name as set and access$2000 uses bit 2 for the offset, so either can be
        // set without touching the other.
        message.flags |= 1;
        message.name = name;
    }

    static void access$2000(NamedOffsetMessage message, long offset) {
        message.flags |= 2;
        message.offset = offset;
    }
}
