/*
 * A message type built on LiteMessage that holds two strings, a nested message and a flags field.
 * dynamicMethod maps the base class's numbered requests the same way NamedOffsetMessage does, and
 * the static block registers the shared default instance.
 */
package o;

public final class StringPairMessage extends LiteMessage {
    static final StringPairMessage DEFAULT_INSTANCE = new StringPairMessage();
    private String firstValue;
    private int flags;
    private NestedMessage nestedMessage;
    private String secondValue;

    // Operation codes after the shift: 0 init state, 2 message info, 3 new instance, 4 new builder, 5 default instance
    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        int op = method - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op == 2) {
            Object[] os = {"", "", "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", os);
        } else if (op == 3) {
            return new StringPairMessage();
        } else {
            if (op == 4) {
                // op 4 yields a StringPairMessageBuilder, the builder type paired with this
                // message.
                return new StringPairMessageBuilder(null);
            }
            if (op != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    static {
        LiteMessage.registerDefaultInstance(StringPairMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Both strings start empty rather than null, while nestedMessage stays null and flags stays
     * zero.
     */
    private StringPairMessage() {
        this.firstValue = "";
        this.secondValue = "";
    }
}
