package app

/**
 * An item of a list: its name is the label its row holder keeps (app.BindingViewHolder); its id is
 * what app.ListSelectorFragment finds the selected item by.
 */
interface ListItem {
    val name: String?
    val id: String?
}
