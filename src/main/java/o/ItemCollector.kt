package o

/** A growing list that collects items of one kind (o.CloseIconItems' templates). */
class ItemCollector<T> : ArrayList<T>()
