package o

/** One indication of the indications list (o.MrtdSpecification): its title, description, date and whether it is done. */
interface Indication {
    val title: String?

    /** The indication's description. */
    val read: String?

    val date: Date

    fun isDone(): Boolean

    /** An indication's date: write() gives it as the list shows it. */
    interface Date {
        fun write(): String?
    }
}
