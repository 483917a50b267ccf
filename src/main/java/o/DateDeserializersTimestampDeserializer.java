/*
 * A message with a label, an int value, a boolean flag and a list of items, plus presence bits 0
 * to 2 in bitField0. Its message info places the DateDeserializersDateBasedDeserializer check
 * among the descriptor entries. getFormat maps the raw value through the same write function that
 * check uses. Builders come from DateDeserializersDateDeserializer through case 5 of
 * dynamicMethod.
 */
package o;

import com.google.protobuf.Internal;

import java.util.List;

public final class DateDeserializersTimestampDeserializer extends LiteMessage {
    static final DateDeserializersTimestampDeserializer INSTANCE = new DateDeserializersTimestampDeserializer();
    private int bitField0;

    /**
     * Starts as the list from emptyProtobufList, so getSize and getItems work before any item is
     * added.
     */
    private Internal.ProtobufList items;
    private String label;
    private int value;
    private boolean flag;

    private DateDeserializersTimestampDeserializer() {
        this.label = "";
        this.items = emptyProtobufList();
    }

    static {
        registerDefaultInstance(DateDeserializersTimestampDeserializer.class, INSTANCE);
    }

    public final int getSize() {
        return this.items.size();
    }

    @Override
    protected final Object dynamicMethod(final int method, final Object arg0, final Object arg1) {
        switch (method) {
            default: {
                return null;
            }
            case 1: {
                return (byte) 1;
            }
            case 3: {
                // The int check sits at index 2 of the array that newMessageInfo receives along
                // with the default instance.
                final Object[] objects = {"", "",
                        DateDeserializersDateBasedDeserializer.INSTANCE, "", "",
                        ""};
                return newMessageInfo(INSTANCE,
                        "",
                        objects);
            }
            case 4: {
                return new DateDeserializersTimestampDeserializer();
            }
            case 5: {
                return new DateDeserializersDateDeserializer(null);
            }
            case 6: {
                return INSTANCE;
            }
        }
    }

    public final int getFormat() {
        // A raw value that write maps to 0 is reported as 1. Any non-zero result is returned
        // unchanged.
        final int write = DateDeserializersSqlDateDeserializer.write(this.value);
        if (write == 0) {
            return 1;
        }
        return write;
    }

    public final boolean hasBit0() {
        return (this.bitField0 & 0x1) != 0x0;
    }

    public final boolean hasBit1() {
        return (this.bitField0 & 0x2) != 0x0;
    }

    public final boolean hasBit2() {
        return (this.bitField0 & 0x4) != 0x0;
    }

    public final boolean isFlag() {
        return this.flag;
    }

    public final List getItems() {
        // Returns the internal list field itself.
        return this.items;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * The same object as INSTANCE and as the result of case 6 of dynamicMethod.
     */
    public static DateDeserializersTimestampDeserializer getInstance() {
        return DateDeserializersTimestampDeserializer.INSTANCE;
    }
}
