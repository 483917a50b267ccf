/*
 * Serves as the base for element presenters, which hold a fragment, a model and a container and
 * expose their binding's root as the element view. onBind calls setup, which hands the presenter
 * to the binding, observes the model's visibility and enabled values, registers the presenter as a
 * lifecycle observer and then calls onBound. Visibility changes show or hide the view and, for
 * ShownListener presenters, report a newly shown element. collectValues adds the field key and
 * value only for visible KeyValueSource presenters.
 */
package hr.telleza.android.ae.core.elements

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver
import app.AEElement as PresenterModel
import app.VisibilityChange as VisibilityState
import app.VisibilityCondition as PresenterLiveData
import app.enabled
import app.visibility
import common.ElementPresenter as RevealHost
import o.KeyValueSource
import o.ChannelListener as EventReceiver
import o.ElementValues
import o.ShownListener
import o.ElementFragment as Fragment

abstract class AEAbstractPresenter<MODEL : PresenterModel>(
    val fragment: Fragment,
    val model: MODEL,
    val container: ViewGroup
) : RevealHost, EventReceiver, LifecycleObserver {

    /**
     * Lazy, so binding() is first called on access, after a subclass has inflated its binding in
     * its own init block.
     */
    val contentView: View by lazy { binding().root }

    internal var enabledLiveData = PresenterLiveData(fragment, model.enabled)

    internal val visibilityLiveData = PresenterLiveData(fragment, model.visibility)

    abstract override fun binding(): ViewDataBinding

    override fun onEvent(channel: String, key: String, data: String?) {}

    final override fun intercept(listener: View.OnClickListener): Boolean {
        return false
    }

    override fun isVisible(): Boolean {
        // Before the observed value has any state, the condition's default decides.
        return visibilityLiveData.value?.visible ?: visibilityLiveData.defaultValue
    }

    final override fun getParentView(): RevealHost {
        return this
    }

    final override fun getView(): View? = contentView

    final override fun collectValues(): ElementValues {
        return collectValues(ElementValues())
    }

    override fun collectValues(target: ElementValues): ElementValues {
        // Only a visible presenter with a value adds its key and value; others leave it unchanged.
        if (this is KeyValueSource && isVisible()) {
            target.put(fieldKey(), fieldValue())
        }
        return target
    }

    open fun onBound() {}

    /**
     * Subscribes the presenter to what its children publish; an element without children has none.
     */
    open fun refreshChildren() {}

    /**
     * Binds the presenter's view (setup); subclasses that lay out more do it after super.onBind().
     */
    override fun onBind() {
        setup()
    }

    open fun applyVisibility(visibility: VisibilityState) {
        val previous = contentView.visibility
        contentView.visibility = if (visibility.visible) View.VISIBLE else View.GONE
        // onShown fires only on a GONE to VISIBLE change; a second visible state leaves the view
        // VISIBLE and fires nothing.
        if (previous == View.GONE && contentView.visibility == View.VISIBLE && this is ShownListener) {
            this.onShown(true, null)
        }
    }

    open fun applyEnabled(visibility: VisibilityState) {
        // The enabled condition reuses the visibility state type, so its visible flag means
        // enabled.
        contentView.isEnabled = visibility.visible
    }

    override fun setup() {
        // The binding gets the presenter before the observers start applying visibility and
        // enabled state; onBound runs last.
        bindModel()
        visibilityLiveData.observe(fragment) { applyVisibility(it) }
        enabledLiveData.observe(fragment) { applyEnabled(it) }
        // Registration is what lets subclasses' lifecycle-annotated methods run, such as the
        // broadcast presenter's resume and pause handlers.
        fragment.lifecycle.addObserver(this)
        onBound()
    }

    open fun bindModel() {
        // Hands this presenter to the layout's binding variable
        binding().setVariable(20, this)
    }

    override fun onDestroy() {}
}
