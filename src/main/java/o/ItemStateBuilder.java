package o;

public final class ItemStateBuilder extends MessageBuilder {
    private ItemStateBuilder() {
        super(ItemState.DEFAULT_INSTANCE);
    }

    public final int size() {
        return ((ItemState) this.instance).getSize();
    }

    public final ItemStateBuilder add(String str) {
        // Only this mutator calls copyOnWrite first; the getters read the current instance as it
        // is.
        copyOnWrite();
        ItemState.access$1900((ItemState) this.instance, str);
        return this;
    }

    public final boolean isEnabled() {
        return ((ItemState) this.instance).isEnabled();
    }

    public final boolean isHidden() {
        return ((ItemState) this.instance).isHidden();
    }

    public final boolean isLocked() {
        return ((ItemState) this.instance).isLocked();
    }

    public final String getLabel() {
        return ((ItemState) this.instance).getLabel();
    }

    public final boolean isReady() {
        return ((ItemState) this.instance).isReady();
    }

    public final boolean isValid() {
        return ((ItemState) this.instance).isValid();
    }

    /**
     * The access argument is ignored; both constructors start from the default instance.
     */
    ItemStateBuilder(BuilderAccess access) {
        super(ItemState.DEFAULT_INSTANCE);
    }
}
