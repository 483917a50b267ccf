package o

import app.AEElement as InputElement
import app.AlwaysValidRule
import app.CompareKeyValidator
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
import model.ValueBoundCompareKey
import o.StateLiveData as Validator
import validation.FieldValueListener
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
) : Validator(fragment, false, null), ChannelListener {

    private val validators: List<Validator> = items.map { createValidator(it, model, key, fragment) }

    init {
        // The compared fields' values arrive on MAIN, as every value element posts its changes.
        val lookupKeys = items.filterIsInstance<ValueBoundCompareKey>().map { it.logicCompare.lookupKey }
        if (lookupKeys.isNotEmpty()) {
            bus.getChannel("MAIN").subscribeWithLifecycle(fragment, this, *lookupKeys.toTypedArray())
        }
    }

    private var input: String? = null

    protected fun validators(): List<Validator> = validators

    protected fun currentInput(): String? = input

    /**
     * Constraint kinds without a validator here (async checks, account numbers) pass; subclasses
     * add theirs.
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
        "ValueBoundCompareKey" -> CompareKeyValidator(fragment, item as ValueBoundCompareKey)
        else -> AlwaysValidRule(fragment)
    }

    /**
     * The sequence is lazy, so no validator after the first failure runs.
     */
    open fun validate(code: String?, item: Validator.Trigger): ValidationResult? =
        validators.asSequence().map(FieldValidation(code, item)).firstOrNull { !it.successful }
            ?: ValidationResult(true, null)

    /** A compared field changed: its validators take the new value, then the input is checked again. */
    override fun onEvent(channel: String, key: String, value: String?) {
        val trigger = Validator.Trigger.Count(1)
        validators.forEach { (it as? FieldValueListener)?.onFieldValueChanged(key, value, trigger) }
        runValidation(input, trigger)
    }

    fun runValidation(input: String?, trigger: Validator.Trigger) = update(input, trigger)

    override fun createFrames(s: String?, trigger: Validator.Trigger): ValidationResult {
        input = s
        return validate(s, trigger) ?: ValidationResult(true, null)
    }
}
