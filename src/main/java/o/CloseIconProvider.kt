package o

/** Gives the rows an item list adds after its base rows. */
interface CloseIconProvider {
    fun getCloseIcon(): List<ListItem>?
}
