package app

/** Takes the clicks on a section row of the order details (app.OrderDetailsAdapter hands it to each section's binding). */
fun interface SectionHandler {
    fun onSectionClicked(section: OrderDetailsAdapter.Row.Section)
}
