/*
 * Publishes validation results as LiveData. update records the input as the tag, evaluates it
 * against the trigger, posts the result and, for Submitted triggers whose result is not skipped,
 * reports success to the trigger's callback. While the visibility condition reports not visible,
 * evaluation returns a successful result with no payload instead of validating. Whether a computed
 * payload survives depends on the trigger kind and the strict flag.
 */
package o

import androidx.lifecycle.LiveData
import app.LogicAbstractParcel as Reference
import app.VisibilityCondition as SourceHolder
import validation.ValidationContext as Source
import validation.ValidationResult

abstract class InputValidator constructor(context: Source, private val strict: Boolean, reference: Reference?) : LiveData<ValidationResult>() {


    sealed class Trigger {
        class Count(val value: Int) : Trigger()
        class Submitted(val callback: (Boolean) -> Unit, val force: Boolean) :
            Trigger()
    }

    private var tag: String? = null

    private val sourceHolder = SourceHolder(context.getEventBus(), reference)

    /**
     * This starts true, so validation runs until the visibility condition first reports a visible
     * flag.
     */
    private var active = true

    fun currentTag() = tag

    init {
        sourceHolder.observe(context) {
            active = it.visible
        }
    }

    fun update(input: String?, trigger: Trigger) {
        tag = input
        // The value is assigned before the callback runs, so observers get the result first.
        evaluate(input, trigger).also { result ->
            value = result
            // The callback runs only for Submitted triggers whose result was not skipped.
            if(!result.skipped && trigger is Trigger.Submitted) {
                trigger.callback.invoke(result.successful)
            }
        }
    }

    open fun evaluate(input: String?, trigger: Trigger): ValidationResult =
        if (shouldProcess(trigger))
            validate(input).apply {
                if (!keepsPayload(trigger)) {
                    payload = null
                }
            }
        else ValidationResult(true, null)

    /**
     * Determines whether the trigger is processed.
     */
    open fun shouldProcess(trigger: Trigger) = active

    /**
     * Count 0 and 2 keep the payload, and Count 3 keeps it only when not strict, e.g. Count(3)
     * with strict=true clears it; every other count clears it, and Submitted always keeps it.
     */
    open fun keepsPayload(trigger: Trigger) = when (trigger) {
        is Trigger.Count -> when (trigger.value) {
            0, 2 -> true
            3 -> !strict
            else -> false
        }
        is Trigger.Submitted -> true
    }

    /**
     * By default validation always succeeds with no payload; subclasses supply real checks.
     */
    open fun validate(input: String?) = ValidationResult(true, null)
}
