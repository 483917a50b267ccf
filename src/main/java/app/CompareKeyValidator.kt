package app

import model.CompareValidator
import model.ValueBoundCompareKey
import o.InputValidator as Validator
import validation.FieldValueListener
import validation.ValidationContext
import validation.ValidationResult

/**
 * Compares the input's value with the current value of another field of the form (the one named
 * by the rule's lookupKey), by the rule's data type and operator; that field's value follows its
 * changes on the bus.
 */
internal class CompareKeyValidator(parent: ValidationContext, private val config: ValueBoundCompareKey) :
    Validator(parent, config.isEnabled, config.extra), FieldValueListener {

    private var otherValue: String? = null

    override fun onFieldValueChanged(key: String, value: String?, kind: Validator.Trigger) {
        if (key == config.logicCompare.lookupKey) otherValue = value
    }

    override fun validate(input: String?): ValidationResult =
        CompareValidator.compare(input, otherValue, config.label ?: "", config.logicCompare)
}
