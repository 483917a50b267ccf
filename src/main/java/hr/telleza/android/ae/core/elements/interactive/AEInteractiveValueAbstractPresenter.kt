package hr.telleza.android.ae.core.elements.interactive

import android.view.ViewGroup

import o.ElementFragment
import o.ValueModel
import o.ValuePresenter

abstract class AEInteractiveValueAbstractPresenter<MODEL : ValueModel>(
    fragment: ElementFragment,
    model: MODEL,
    parent: ViewGroup
) : AEInteractiveAbstractPresenter<MODEL>(fragment, model, parent), ValuePresenter {

    override val value: String?
        get() {
            return model.value
        }

    /** Whether the user works the element's value in place (as AEValueHolderAbstractView's); false unless a presenter says so. */
    open fun isInteractive(): Boolean = false

    open fun setValue(value: String?) {
        model.value = value
        // Every value change notifies with reset false and no excluded keys.
        updateState(false, null)
    }

    override fun updateState(reset: Boolean, excludedKeys: Array<String>?) {
        // The change goes out on MAIN only while the element is visible; otherwise nothing is
        // dispatched.
        if (isVisible()) {
            fragment.getEventBus()
                .getChannel("MAIN")
                .post(text, value, excludedKeys)
        }
    }

    override fun onBound() {
        super.onBound()
        // Listen on the element's channels, keyed by its text
        fragment.getEventBus().getChannel("SET")
            .subscribe(this, text)
        fragment.getEventBus().getChannel("ERROR")
            .subscribe(this, text)
        fragment.getEventBus().getChannel("INFO")
            .subscribe(this, text)
    }

    override fun onEvent(channel: String, key: String, data: String?) {
        // Base handling runs first, then the channel's own handler.
        super.onEvent(channel, key, data)
        // INFO is subscribed to but ignored, and any other channel is dropped without action.
        when (channel) {
            "SET" -> onSet(key, data)
            "INFO" -> Unit
            "ERROR" -> onError(key, data)
        }
    }

    abstract fun onSet(message: String, extra: String?)

    abstract fun onError(message: String, extra: String?)
}
