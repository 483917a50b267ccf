/*
 * Mutable builder around an ItemListMessage. Getters read the current instance. Each mutator first
 * calls copyOnWrite, then changes the instance through the message's access$ helpers, and returns
 * this so calls can be chained.
 */
package app;

import java.util.Collections;
import java.util.List;

public final class ItemListBuilder
    extends MessageBuilder
{
    private ItemListBuilder() { super(ItemListMessage.DEFAULT_INSTANCE); }

    /**
     * This is a read-only view of the instance's list, so edits must go through the builder's
     * mutators.
     */
    public final List getItemList() { return Collections.unmodifiableList(((ItemListMessage) this.instance).getItemList()); }

    public final ItemListBuilder setItem(int ordinal, ItemBuilder builder) { copyOnWrite();
        // Builds the given ItemBuilder and stores the resulting Item at ordinal.
        ItemListMessage.access$2000((ItemListMessage) this.instance, ordinal, (Item) builder.build()); return this; }

    public final Item getItem(int ordinal) { return ((ItemListMessage) this.instance).getItem(ordinal); }

    public final int getItemCount() { return ((ItemListMessage) this.instance).getItemCount(); }

    public final ItemListBuilder clearValues() { copyOnWrite();
        ItemListMessage.access$1900((ItemListMessage) this.instance); return this; }

    public final String getName() { return ((ItemListMessage) this.instance).getName(); }

    public final List getValueList() { return Collections.unmodifiableList(((ItemListMessage) this.instance).getValueList()); }

    /**
     * Same starting instance as the private constructor; the switch-map argument is not used.
     */
    ItemListBuilder(MessageSwitchMap switchMap) { super(ItemListMessage.DEFAULT_INSTANCE); }
}
