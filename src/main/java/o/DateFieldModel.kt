package o

/** The model of a date field (o.DateField): its key and label, and its limit (minimum or maximum, inclusive or not). */
interface DateFieldModel {
    val key: String

    val label: String

    val inclusive: Boolean

    val isMinimum: Boolean
}
