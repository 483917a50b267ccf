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
import app.ValueAsyncCheck
import app.ValueRounding
import common.HandlerProvider
import hr.telleza.android.muci.ui.adaptive.infrastructure.validator.ValueAsyncValidator
import hr.telleza.android.ae.core.architecture.EventBus
import model.CompareValidator
import model.ValueAsyncCheckPublic
import model.ValueBoundCompareKey
import o.InputValidator as Validator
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

    // The (first) async check runs last, so the bank is asked only about values the local rules pass.
    private val validators: List<Validator> = items.map { createValidator(it, model, key, fragment) }
        .toMutableList().apply { find { it is ValueAsyncValidator }?.let { remove(it); add(it) } }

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
     * Constraint kinds without a validator here (account numbers) pass; subclasses add theirs.
     * The async checks ask the bank (the private one through the protected call, the public one
     * through the public call) and give the group their answer when it comes.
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
        "ValueAsyncCheck" -> (item as ValueAsyncCheck).let {
            followAnswer(ValueAsyncValidator(it, handlerProvider(fragment), title, fragment as ElementFragment, it.tag, it.number, it.flag, false), fragment)
        }
        "ValueAsyncCheckPublic" -> (item as ValueAsyncCheckPublic).let {
            followAnswer(ValueAsyncValidator(it, handlerProvider(fragment), title, fragment as ElementFragment, it.tag, it.value, it.flag, true), fragment)
        }
        else -> AlwaysValidRule(fragment)
    }

    private fun handlerProvider(fragment: InputFragment) = (fragment as ElementFragment).requireContext().applicationContext as HandlerProvider

    /** An async check's answer, when it arrives, is the group's result. */
    private fun followAnswer(validator: ValueAsyncValidator, fragment: InputFragment): Validator =
        validator.apply { observe(fragment) { if (!it.skipped) this@ValidatorGroup.value = it } }

    /**
     * The sequence is lazy, so no validator after the first failure runs.
     */
    open fun validate(text: String?, trigger: Validator.Trigger): ValidationResult? =
        validators.asSequence().map(FieldValidation(text, trigger)).firstOrNull { !it.successful }
            ?: ValidationResult(true, null)

    /** A compared field changed: its validators take the new value, then the input is checked again. */
    override fun onEvent(channel: String, key: String, value: String?) {
        val trigger = Validator.Trigger.Count(1)
        validators.forEach { (it as? FieldValueListener)?.onFieldValueChanged(key, value, trigger) }
        runValidation(input, trigger)
    }

    fun runValidation(input: String?, trigger: Validator.Trigger) = update(input, trigger)

    override fun evaluate(s: String?, trigger: Validator.Trigger): ValidationResult {
        input = s
        return validate(s, trigger) ?: ValidationResult(true, null)
    }
}
