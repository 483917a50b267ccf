package o

/** An entry of an item list, as the item actions (o.ItemAction, o.ItemRemover) name what they act on. */
class ItemEntry<ITEM>
