package core

import o.AbstractPickerItem as PickerEntry

/**
 * A picker element as a screen updates it: its items, the views bound to them and the selected key.
 */
interface PickerPresenter {

    fun items(): MutableList<PickerEntry>

    /** The view bound to the item at [index], or null when it has none. */
    fun itemView(index: Int): PickerItemView?

    fun selectedKey(): String?

    fun removeItem(key: String)
}
