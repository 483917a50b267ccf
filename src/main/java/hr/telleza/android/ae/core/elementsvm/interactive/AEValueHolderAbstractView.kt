package hr.telleza.android.ae.core.elementsvm.interactive

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver
import app.ParameterList
import common.CommonViewModel
import common.ElementPresenter
import common.ParentView
import common.ValueHolder
import o.ElementValues
import o.ElementFragment as AdaptiveFragment

/**
 * Base of the value elements shown through a view model: the view model behind the view
 * (getParentViewModel) drives its enabled and visible state, its value lives in the value holder,
 * and the screen collects what collectParameters gives while the element is visible.
 */
abstract class AEValueHolderAbstractView(
    val fragment: AdaptiveFragment,
    val viewModel: CommonViewModel
) : ElementPresenter, LifecycleObserver {

    abstract fun getParentViewModel(): ParentView

    abstract fun getValueHolder(): ValueHolder

    abstract fun viewBinding(): ViewDataBinding

    open fun isInteractive(): Boolean = false

    fun getCurrentValue(): String? = getValueHolder().value

    fun setSelectedValue(value: String?) {
        getValueHolder().value = value
    }

    /** The element's key/value parameters; the base adds none. */
    open fun collectParameters(parameters: ParameterList): ParameterList = parameters

    /** Binds the view model to the view (variable 24); subclasses bind the rest after super.bindView(). */
    open fun bindView() {
        viewBinding().setVariable(24, getParentViewModel())
    }

    final override fun binding(): ViewDataBinding = viewBinding()

    override fun intercept(listener: View.OnClickListener) = false

    override fun isVisible(): Boolean {
        val state = getParentViewModel().visibilityState
        return state.value?.visible ?: state.defaultValue
    }

    final override fun getParentView(): ElementPresenter = this

    final override fun getView(): View? = viewBinding().root

    final override fun collectValues(): ElementValues = collectValues(ElementValues())

    override fun collectValues(target: ElementValues): ElementValues {
        if (isInteractive() && isVisible()) {
            collectParameters(ParameterList()).forEach { target.put(it.key ?: return@forEach, it.value) }
        }
        return target
    }

    override fun onBind() {
        setup()
    }

    override fun setup() {
        fragment.lifecycle.addObserver(this)
        val state = getParentViewModel()
        state.enabledState.observe(fragment) { viewBinding().root.isEnabled = it.visible }
        state.visibilityState.observe(fragment) {
            viewBinding().root.visibility = if (it.visible) View.VISIBLE else View.GONE
        }
        bindView()
    }

    override fun onDestroy() {}
}
