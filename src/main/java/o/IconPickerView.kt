package o

/**
 * What the icon picker presenter answers besides its element state: whether it is busy, focus,
 * being read out and whether its children are read with it.
 */
interface IconPickerView {
    fun isBusy(): Boolean

    fun onBringFocus()

    fun onRead(isVisible: Boolean)

    fun getDescendantsRead(): Boolean
}
