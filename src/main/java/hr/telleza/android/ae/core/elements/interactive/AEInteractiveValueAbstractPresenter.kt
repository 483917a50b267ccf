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
        // Every value change notifies with enabled false and no args.
        updateState(false, null)
    }

    override fun updateState(enabled: Boolean, args: Array<String>?) {
        // The change goes out on MAIN only while the element is visible; otherwise nothing is
        // dispatched.
        if (isVisible()) {
            fragment.getEventBus()
                .getChannel("MAIN")
                .post(text, value, args)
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

    override fun onEvent(type: String, message: String, extra: String?) {
        // Base handling runs first, then the type-specific handler.
        super.onEvent(type, message, extra)
        // INFO is subscribed to but ignored, and any other type is dropped without action.
        when (type) {
            "SET" -> onSet(message, extra)
            "INFO" -> Unit
            "ERROR" -> onError(message, extra)
        }
    }

    abstract fun onSet(message: String, extra: String?)

    abstract fun onError(message: String, extra: String?)
}
