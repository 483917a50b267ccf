package shared

/** An input whose choice can be checked, and which can bring itself into view (e.g. the radios). */
interface SelectionHandler {

    fun isCheckable(): Boolean

    fun hasSelectionSupport(): Boolean

    fun onSelectionChanged(forced: Boolean)

    fun scrollIntoView()
}
