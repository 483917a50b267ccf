/*
 * Stores a named list message whose items are Item messages, plus a list of values; dynamicMethod
 * answers the runtime's requests for schema, instances and builder, and the static access methods
 * clear the values or replace one item.
 */
package app;

import com.google.protobuf.Internal;

import java.util.List;

/** The protobuf-lite message that {@link ItemListBuilder} builds: a name, its items and its values. */
public final class ItemListMessage extends ValueBase {
    static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
    private String name = "";
    private Internal.ProtobufList<Item> items = emptyProtobufList();
    private Internal.ProtobufList values = emptyProtobufList();

    static {
        registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    private ItemListMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Names the fields in order, with Item.class after items as that list's element
                // type.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"name", "items", Item.class, "values"});
            case 3:
                return new ItemListMessage();
            case 4:
                return new ItemListBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final String getName() {
        return name;
    }

    public final List<Item> getItemList() {
        return items;
    }

    public final Item getItem(int index) {
        return items.get(index);
    }

    public final int getItemCount() {
        return items.size();
    }

    public final List getValueList() {
        return values;
    }

    static void access$1900(ItemListMessage message) {
        message.values = emptyProtobufList();
    }

    static void access$2000(ItemListMessage message, int index, Item item) {
        // Throws NullPointerException for a null item before the list is touched.
        item.getClass();
        // An unmodifiable list, such as the shared empty list a new message starts with, is copied
        // first so the change stays in this message.
        if (!message.items.isModifiable()) {
            message.items = mutableCopy(message.items);
        }
        // Replaces in place and keeps the count: with three items, index 1 swaps the second; an
        // index outside 0 to count-1 throws.
        message.items.set(index, item);
    }
}
