package o

/** The row of the item-action binding (o.ItemActionBinding): the element it shows. */
class ItemActionModel(val element: ItemActionElement?)
