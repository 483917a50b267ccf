package common

/** A list item shown with the layout [layoutId] and held by a holder of type H. */
abstract class ItemBase<H : ItemHolder> {
    abstract val layoutId: Int
}
