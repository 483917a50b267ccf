package app

/**
 * A rule that a form value must contain a match of a regular expression.
 */
interface PatternRule {

    val key: Boolean

    val label: LogicAbstractParcel?

    val pattern: String

    val errorMessage: String?
}
