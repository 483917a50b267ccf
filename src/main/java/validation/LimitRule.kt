package validation

/**
 * A bound on a form value: a minimum or a maximum, inclusive or not.
 */
interface LimitRule {

    val id: String?

    val type: String?

    val isMin: Boolean

    val inclusive: Boolean

    val message: String?
}
