package core

import o.AbstractPickerItem as PickerEntry

/**
 * The view of one picker item.
 */
interface PickerItemView {

    fun bind(item: PickerEntry)

    fun select()
}
