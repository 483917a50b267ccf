package o

import androidx.lifecycle.LiveData
import app.LogicAbstractParcel as Reference
import app.VisibilityCondition as SourceHolder
import validation.ValidationContext as Source
import validation.ValidationResult as Frames

abstract class InputValidator constructor(size: Source, private val strict: Boolean, reference: Reference?) : LiveData<Frames>() {


    sealed class Trigger {
        class Count(val value: Int) : Trigger()
        class Submitted(val callback: (Boolean) -> Unit, val force: Boolean) :
            Trigger()
    }

    private var tag: String? = null

    private val sourceHolder = SourceHolder(size.getEventBus(), reference)

    private var active = true

    fun currentTag() = tag

    /**
     * While active is false, shouldProcess rejects every trigger.
     */
    init {
        sourceHolder.observe(size) {
            active = it.visible
        }
    }

    fun update(s: String?, trigger: Trigger) {
        // tag is stored even when the trigger ends up skipped.
        tag = s
        evaluate(s, trigger).also { frames ->
            value = frames
            // The callback runs only for Submitted triggers whose frames were not skipped.
            if(!frames.skipped && trigger is Trigger.Submitted) {
                trigger.callback.invoke(frames.successful)
            }
        }
    }

    open fun evaluate(s: String?, trigger: Trigger): Frames =
        if (shouldProcess(trigger))
            validate(s).apply {
                if (!keepsPayload(trigger)) {
                    payload = null
                }
            }
        else Frames(true, null)

    /**
     * Determines whether the trigger is processed.
     */
    open fun shouldProcess(trigger: Trigger) = active

    /**
     * Counts 0 and 2 keep the payload and 3 keeps it only when not strict. Other counts drop it,
     * and Submitted always keeps it.
     */
    open fun keepsPayload(trigger: Trigger) = when (trigger) {
        is Trigger.Count -> when (trigger.value) {
            0, 2 -> true
            3 -> !strict
            else -> false
        }
        is Trigger.Submitted -> true
    }

    open fun validate(s: String?) = Frames(true, null)
}
