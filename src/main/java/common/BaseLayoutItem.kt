package common

/**
 * All subclasses share this single layout and cannot override it.
 */
abstract class BaseLayoutItem : ItemBase<ItemHolder>() {
    final override val layoutId: Int
        get() = R.layout.logoutapp_baseview_item
}
