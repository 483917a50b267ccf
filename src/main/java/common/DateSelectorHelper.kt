package common

import androidx.lifecycle.LifecycleOwner
import app.AEElement
import app.ParcelableConstraint
import app.ValueBoundKey
import hr.telleza.android.ae.core.architecture.EventBus
import o.ChannelListener
import o.InputValidator
import o.ValidatorGroup
import org.joda.time.LocalDate
import validation.FieldValueListener
import validation.FormattedLimitValidator
import validation.LinkedLimitValidator
import validation.ValidationContext
import validation.ValidationResult

/**
 * The validators of a date input: the group's, plus a limit linked to another field's date
 * (ValueBoundKey), which follows that field's value on the bus. Its limits bound the dates the
 * picker offers.
 */
class DateSelectorHelper(
    bus: EventBus,
    items: List<ParcelableConstraint>,
    model: AEElement,
    key: String,
    fragment: ValidationContext,
) : ValidatorGroup(bus, items, model, key, fragment), ChannelListener {

    init {
        // The linked fields' values arrive on MAIN, as every value element posts its changes.
        val linkedKeys = items.filterIsInstance<ValueBoundKey>().map { it.valueKey }
        if (linkedKeys.isNotEmpty()) {
            bus.getChannel("MAIN").subscribeWithLifecycle(fragment, this, *linkedKeys.toTypedArray())
        }
    }

    override fun createValidator(
        item: ParcelableConstraint,
        model: AEElement,
        title: String,
        fragment: ValidationContext,
    ): InputValidator = when (item.typeName()) {
        "ValueBoundKey" -> LinkedLimitValidator(fragment, item as ValueBoundKey)
        else -> super.createValidator(item, model, title, fragment)
    }

    /** A linked field changed: its validators take the new value, then the date is checked again. */
    override fun onEvent(channel: String, key: String, value: String?) {
        val trigger = InputValidator.Trigger.Count(1)
        validators().forEach { (it as? FieldValueListener)?.onFieldValueChanged(key, value, trigger) }
        runValidation(currentInput(), trigger)
    }

    /** Sends every result to [listener] while [host] lives. */
    fun attach(host: LifecycleOwner, listener: AEValueReceiver) {
        observe(host) { listener.bindResult(it) }
    }

    fun lastResult(): ValidationResult? = value

    /** The latest of the minimum limits, or null when no limit bounds the dates from below. */
    fun minDate(): LocalDate? = limits(true).maxOrNull()

    /** The earliest of the maximum limits, or null when none bounds them from above. */
    fun maxDate(): LocalDate? = limits(false).minOrNull()

    private fun limits(minimum: Boolean): List<LocalDate> =
        validators().filterIsInstance<FormattedLimitValidator>()
            .filter { it.getRule().firstFlag == minimum }
            .mapNotNull { it.getLimit() }
}
