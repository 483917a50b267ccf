package o

/** A row of an o.ItemListBase list. */
interface ListItem
