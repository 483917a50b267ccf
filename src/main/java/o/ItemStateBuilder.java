/*
 * Builds an ItemStateMessage. The getters read fields of the message this.instance holds. add
 * calls copyOnWrite() first, then appends the string through the message's accessor.
 */
package o;

public final class ItemStateBuilder extends MessageBuilder {
    private ItemStateBuilder() {
        super(ItemStateMessage.DEFAULT_INSTANCE);
    }

    public final int size() {
        return ((ItemStateMessage) this.instance).getSize();
    }

    public final ItemStateBuilder add(String str) {
        copyOnWrite();
        ItemStateMessage.access$1900((ItemStateMessage) this.instance, str);
        return this;
    }

    public final boolean isEnabled() {
        return ((ItemStateMessage) this.instance).isEnabled();
    }

    public final boolean isHidden() {
        return ((ItemStateMessage) this.instance).isHidden();
    }

    public final boolean isLocked() {
        return ((ItemStateMessage) this.instance).isLocked();
    }

    public final String getLabel() {
        return ((ItemStateMessage) this.instance).getLabel();
    }

    public final boolean isReady() {
        return ((ItemStateMessage) this.instance).isReady();
    }

    public final boolean isValid() {
        return ((ItemStateMessage) this.instance).isValid();
    }

    /**
     * The BuilderAccess argument is not used; this constructor matches the private one.
     */
    ItemStateBuilder(BuilderAccess access) {
        super(ItemStateMessage.DEFAULT_INSTANCE);
    }
}
