package app

/** Takes the actions of the items it is bound to. */
interface ItemActionListener {
    fun onAction(action: ItemAction)
}
