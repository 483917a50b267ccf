package o

import app.AEElement as InputElement
import app.AlwaysValidRule
import app.FieldValidation
import app.MultipleOfRule
import app.ParcelableConstraint as ValueConstraint
import app.PatternValidator
import app.RequiredValueRule
import app.ValueBoundCompareValue
import app.ValueBoundDate
import app.ValueRounding
import hr.telleza.android.ae.core.architecture.EventBus
import model.CompareValidator
import o.StateLiveData as Validator
import validation.FixedLimitValidator
import validation.NumberLimitValidator
import validation.ValidationContext as InputFragment
import validation.ValidationResult

/**
 * The validators of one input, one for each of its constraints; its value is the first failing
 * result of the input's current text, or a pass when every validator passes.
 */
open class ValidatorGroup(
    bus: EventBus,
    items: List<ValueConstraint>,
    model: InputElement,
    key: String,
    fragment: InputFragment,
) : Validator(fragment, false, null) {

    private val validators: List<Validator> = items.map { createValidator(it, model, key, fragment) }

    private var input: String? = null

    protected fun validators(): List<Validator> = validators

    protected fun currentInput(): String? = input

    /**
     * Constraint kinds without a validator here (async checks, keys of other fields, account
     * numbers) pass; subclasses add theirs.
     */
    open fun createValidator(
        item: ValueConstraint,
        model: InputElement,
        title: String,
        fragment: InputFragment,
    ): Validator = when (item.typeName()) {
        "ValueConstraint" -> RequiredValueRule(fragment, item, null)
        "ValuePattern" -> PatternValidator(fragment, item as ValuePattern)
        "ValueBoundNumber" -> NumberLimitValidator(fragment, item as BoundNumberValue)
        "ValueBoundDate" -> FixedLimitValidator(fragment, item as ValueBoundDate)
        "ValueRounding" -> MultipleOfRule(fragment, item as ValueRounding)
        "ValueBoundCompareValue" -> CompareValidator(fragment, item as ValueBoundCompareValue)
        else -> AlwaysValidRule(fragment)
    }

    /**
     * The sequence is lazy, so no validator after the first failure runs.
     */
    open fun validate(code: String?, item: Validator.Trigger): ValidationResult? =
        validators.asSequence().map(FieldValidation(code, item)).firstOrNull { !it.successful }
            ?: ValidationResult(true, null)

    fun runValidation(input: String?, trigger: Validator.Trigger) = update(input, trigger)

    override fun createFrames(s: String?, trigger: Validator.Trigger): ValidationResult {
        input = s
        return validate(s, trigger) ?: ValidationResult(true, null)
    }
}
