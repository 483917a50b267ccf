package app;

import java.util.Collections;
import java.util.List;

public final class ItemListBuilder
    extends MessageBuilder
{
    private ItemListBuilder() { super(ItemList.DEFAULT_INSTANCE); }

    public final List getItemList() { return Collections.unmodifiableList(((ItemList) this.instance).getItemList()); }

    public final ItemListBuilder setItem(int ordinal, ItemBuilder builder) { copyOnWrite();
        ItemList.access$2000((ItemList) this.instance, ordinal, (Item) builder.build()); return this; }

    public final Item getItem(int ordinal) { return ((ItemList) this.instance).getItem(ordinal); }

    public final int getItemCount() { return ((ItemList) this.instance).getItemCount(); }

    public final ItemListBuilder clearValues() { copyOnWrite();
        ItemList.access$1900((ItemList) this.instance); return this; }

    public final String getName() { return ((ItemList) this.instance).getName(); }

    public final List getValueList() { return Collections.unmodifiableList(((ItemList) this.instance).getValueList()); }

    ItemListBuilder(MessageSwitchMap switchMap) { super(ItemList.DEFAULT_INSTANCE); }
}
