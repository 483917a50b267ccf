package o

/** An item the prelogin shows or hides by its visibility code (o.NavigationController.filterItems). */
interface FilterableItem {
    val visibility: Int
}
