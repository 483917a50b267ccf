package app

/** Told which action item's icon button (app.ActionIconButton) was clicked. */
fun interface ActionItemClickListener {
    fun onItemClicked(item: ActionItem)
}
