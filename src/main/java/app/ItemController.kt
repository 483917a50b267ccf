package app

/** Holds a list's entries of type ENTRY for items of type ITEM and takes one out by its index. */
abstract class ItemController<ITEM, ENTRY> {
    abstract fun removeAt(index: Int)
}
