package common

import app.RequestParam
import model.ElementValidityData

/** Asks the bank whether a value passes a check (the check's action tag with the value's params). */
fun interface ValidationHandler {
    fun check(tag: String, params: List<RequestParam>): ElementValidityData?
}
