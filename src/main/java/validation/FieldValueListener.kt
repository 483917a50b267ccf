package validation

import o.InputValidator as Validator

/**
 * A validator that reads the value of another field of its form.
 */
interface FieldValueListener {
    fun onFieldValueChanged(key: String, value: String?, kind: Validator.Trigger)
}
