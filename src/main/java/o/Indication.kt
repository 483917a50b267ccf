package o

/** One indication of the indications list (o.MrtdSpecification): its title, description, date and whether it is done. */
interface Indication {
    val title: String?

    /** The indication's description. */
    val description: String?

    val date: Date

    fun isDone(): Boolean

    /** An indication's date: displayText() gives it as the list shows it. */
    interface Date {
        fun displayText(): String?
    }
}
