package o

/** Acts on the item chosen in an [ActionMenuFragment]. */
fun interface ActionMenuPresenter {
    fun onItemSelected(item: String)
}
