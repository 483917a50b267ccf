/*
 * Holds a name and a list of ByteBufferDeserializer items. The builder changes them only through
 * the two static access methods, and each of those sets one field.
 */
package o;

import com.google.protobuf.Internal;

/** The protobuf-lite message that {@link ContentMessageBuilder} builds: a name and its items. */
public final class ContentMessage extends LiteMessage {
    static final ContentMessage DEFAULT_INSTANCE = new ContentMessage();
    private int bitField0;
    private String name = "";
    private Internal.ProtobufList<ByteBufferDeserializer> items = emptyProtobufList();

    static {
        registerDefaultInstance(ContentMessage.class, DEFAULT_INSTANCE);
    }

    private ContentMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The switch is on method minus one. Case 0 reports the message as initialized (1), case 2
        // gives the field layout, 3 a new instance, 4 a builder and 5 the default. Any other
        // value, 1 included, returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "name", "items", ByteBufferDeserializer.class});
            case 3:
                return new ContentMessage();
            case 4:
                return new ContentMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final String getName() {
        return name;
    }

    public final ByteBufferDeserializer getItem(int index) {
        return items.get(index);
    }

    public final int getItemCount() {
        return items.size();
    }

    static void access$1900(ContentMessage message, int index, ByteBufferDeserializer item) {
        item.getClass();
        // An empty or shared list is not modifiable, so it is copied first. set only replaces an
        // index below getItemCount(); any other index fails.
        if (!message.items.isModifiable()) {
            message.items = mutableCopy(message.items);
        }
        message.items.set(index, item);
    }

    static void access$2000(ContentMessage message, String name) {
        // getClass() throws on a null name before any field changes. Bit 1 of bitField0 then
        // records that the name is set.
        name.getClass();
        message.bitField0 |= 1;
        message.name = name;
    }
}
