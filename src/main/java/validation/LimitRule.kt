package validation

import app.LogicAbstractParcel

/**
 * A bound on a form value: a minimum or a maximum, inclusive or not.
 */
interface LimitRule {

    val id: Boolean

    val type: LogicAbstractParcel?

    val isMin: Boolean

    val inclusive: Boolean

    val message: String?
}
