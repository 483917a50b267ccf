package common

import app.AEElement
import app.ParcelableConstraint
import hr.telleza.android.ae.core.architecture.EventBus
import o.InputValidator
import o.ValidatorGroup
import validation.FieldValueListener
import validation.NumberLimitValidator
import validation.ValidationContext
import java.math.BigDecimal

/**
 * The limits of an amount in one currency (the currency's constraints, checked as an input's
 * validators): its value is the first failing result for the amount, or a pass.
 */
class AmountLimitsLiveData(
    bus: EventBus,
    items: List<ParcelableConstraint>,
    model: AEElement,
    key: String,
    fragment: ValidationContext,
) : ValidatorGroup(bus, items, model, key, fragment) {

    /** Another field's value changed: the limits that follow it take it, then the amount is checked again. */
    fun update(key: String, value: String?, trigger: InputValidator.Trigger) {
        validators().forEach { (it as? FieldValueListener)?.onFieldValueChanged(key, value, trigger) }
        runValidation(currentInput(), trigger)
    }

    /** The highest amount the limits allow (the lowest maximum), or null when none bounds it from above. */
    fun maxAmount(): BigDecimal? =
        validators().filterIsInstance<NumberLimitValidator>()
            .filter { !it.getRule().firstFlag }
            .minOfOrNull { it.getNumberLimit() }
}
