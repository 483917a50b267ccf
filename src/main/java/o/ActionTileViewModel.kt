package o

/** The variable of an action tile's or row's binding: its item and who performs the item's actions. */
class ActionTileViewModel(val item: ActionItemData?, val actionListener: Listener) {
    fun interface Listener {
        fun onAction(action: ListItemAction)
    }
}
