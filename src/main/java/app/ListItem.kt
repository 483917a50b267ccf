package app

/** An item of a list: its name is the label its row holder keeps (app.BindingViewHolder). */
interface ListItem {
    val name: String?
}
