/*
 * Defines a protobuf-lite message with a name, a long, a double, a string and child messages of
 * its own type. Static mutators take the message to change; each scalar setter sets a presence bit
 * in bitField0 (name 1, long 2, double 4, string 8), and each clear unsets its bit and restores
 * the default.
 */
package o;

import com.google.protobuf.Internal;

/**
 * The protobuf-lite message that {@link ValueMessageBuilder} builds: a named value (a long, a double
 * or a string) with child values.
 */
public final class ValueMessage extends LiteMessage {
    /**
     * Static initialisers run in textual order, so DEFAULT_INSTANCE exists before the static block
     * registers it.
     */
    static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();
    private int bitField0;
    private String name = "";
    private long longValue;
    private double doubleValue;
    private String stringValue = "";
    private Internal.ProtobufList<ValueMessage> children = emptyProtobufList();

    static {
        registerDefaultInstance(ValueMessage.class, DEFAULT_INSTANCE);
    }

    private ValueMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The code is lowered by one first: 1 gives byte 1, 3 the field layout, 4 a new message, 5
        // a builder and 6 the default instance, and any other code gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "name", "longValue", "doubleValue",
                        "stringValue", "children", ValueMessage.class});
            case 3:
                return new ValueMessage();
            case 4:
                return new ValueMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getChildCount() {
        return children.size();
    }

    static void setName(ValueMessage message, String value) {
        // getClass() throws NullPointerException on null before any bit or field changes.
        value.getClass();
        message.bitField0 |= 1;
        message.name = value;
    }

    static void setLongValue(ValueMessage message, long value) {
        message.bitField0 |= 2;
        message.longValue = value;
    }

    static void clearLongValue(ValueMessage message) {
        // Unsetting only bit 2 keeps the others, so 0b1011 becomes 0b1001.
        message.bitField0 &= ~2;
        message.longValue = 0L;
    }

    static void setDoubleValue(ValueMessage message, double value) {
        message.bitField0 |= 4;
        message.doubleValue = value;
    }

    static void clearDoubleValue(ValueMessage message) {
        message.bitField0 &= ~4;
        message.doubleValue = 0.0;
    }

    static void setStringValue(ValueMessage message, String value) {
        value.getClass();
        message.bitField0 |= 8;
        message.stringValue = value;
    }

    static void clearStringValue(ValueMessage message) {
        message.bitField0 &= ~8;
        message.stringValue = DEFAULT_INSTANCE.stringValue;
    }

    private void ensureChildrenMutable() {
        // The initial empty list is not modifiable, so the first add copies it into a mutable
        // list.
        if (!children.isModifiable()) {
            children = mutableCopy(children);
        }
    }

    static void addChild(ValueMessage message, ValueMessage child) {
        child.getClass();
        message.ensureChildrenMutable();
        message.children.add(child);
    }

    static void addAllChildren(ValueMessage message, Iterable values) {
        message.ensureChildrenMutable();
        RepeatedFields.addAll(values, message.children);
    }

    static void clearChildren(ValueMessage message) {
        // Replaces the list rather than clearing it, so a later add copies it again.
        message.children = emptyProtobufList();
    }
}
