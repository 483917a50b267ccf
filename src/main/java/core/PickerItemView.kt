package core

/**
 * The view of one picker item.
 */
interface PickerItemView {

    fun bind(item: PickerEntry)

    fun select()
}
