package app;

/**
 * A protobuf-lite generated message of this package (the items of {@link ItemListMessage}); no
 * caller reads or sets a field of it, so it is written with none.
 */
public final class Item extends ValueBase {
    static final Item DEFAULT_INSTANCE = new Item();

    static {
        registerDefaultInstance(Item.class, DEFAULT_INSTANCE);
    }

    private Item() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new Item();
            case 4:
                return new ItemBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
