package model

import app.LogicAbstractParcel
import response.LogicCompare

/**
 * A rule that compares a form value with a fixed value through a LogicCompare.
 */
interface CompareValidatorConfig {

    val id: Boolean

    val type: LogicAbstractParcel?

    val comparison: LogicCompare

    val errorMessage: String?
}
