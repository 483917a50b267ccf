package o;

import com.google.protobuf.Internal;

/**
 * The protobuf-lite message that {@link ItemStateBuilder} builds: a labelled item's state flags
 * (enabled, hidden, locked, ready, valid) and the strings added to it; its size is how many strings
 * it holds. (o.ItemState is another class: the state a list shares between its rows.)
 */
public final class ItemStateMessage extends LiteMessage {
    static final ItemStateMessage DEFAULT_INSTANCE = new ItemStateMessage();
    private String label = "";
    private boolean enabled;
    private boolean hidden;
    private boolean locked;
    private boolean ready;
    private boolean valid;
    private Internal.ProtobufList<String> values = emptyProtobufList();

    static {
        registerDefaultInstance(ItemStateMessage.class, DEFAULT_INSTANCE);
    }

    private ItemStateMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"label", "enabled", "hidden", "locked",
                        "ready", "valid", "values"});
            case 3:
                return new ItemStateMessage();
            case 4:
                return new ItemStateBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getSize() {
        return values.size();
    }

    public final String getLabel() {
        return label;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isHidden() {
        return hidden;
    }

    public final boolean isLocked() {
        return locked;
    }

    public final boolean isReady() {
        return ready;
    }

    public final boolean isValid() {
        return valid;
    }

    static void access$1900(ItemStateMessage message, String value) {
        value.getClass();
        if (!message.values.isModifiable()) {
            message.values = mutableCopy(message.values);
        }
        message.values.add(value);
    }
}
