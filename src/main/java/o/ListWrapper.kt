package o

/** A mutable copy of [items] that the caller may add to. */
class ListWrapper<T>(items: List<T>) : ArrayList<T>(items)
