package model

import response.LogicCompare

/**
 * A rule that compares a form value with a fixed value through a LogicCompare.
 */
interface CompareValidatorConfig {

    val id: String?

    val type: String?

    val comparison: LogicCompare

    val errorMessage: String?
}
