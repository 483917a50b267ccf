package hr.telleza.android.ae.core.elementsvm

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding

import androidx.lifecycle.LifecycleObserver
import app.AEElement as ElementModel
import app.VisibilityChange
import common.BoundView
import common.ElementPresenter as ElementView
import common.ElementViewModel
import common.HostContext
import common.ViewContract
import o.ElementValues

/**
 * Base of the elements shown through a view model: the view model's enabled and visibility states
 * drive the view, and the binding gets the view model (variable 24) when the view is set up.
 */
abstract class AEHostAbstractView<MODEL : ElementModel, VIEW_MODEL : ElementViewModel<MODEL>>(
    val hostContext: HostContext,
    val model: MODEL
) : ElementView, LifecycleObserver {

    protected val inflaterLazy: Lazy<LayoutInflater> = lazy {
        LayoutInflater.from(hostContext.context)
    }

    /**
     * The root view is built on the first read of rootView, so updateDataBinding() must be
     * non-null by then or this throws.
     */
    private val rootViewLazy: Lazy<View> = lazy {
        updateDataBinding()!!.root
    }

    val rootView: View
        get() {
            return rootViewLazy.value
        }

    /** The view model as the view shows it. */
    abstract val mView: ViewContract?

    abstract val mViewModel: VIEW_MODEL?

    abstract fun updateDataBinding(): ViewDataBinding?

    abstract fun getBoundView(boundView: BoundView): BoundView?

    abstract fun isValid(): Boolean

    final override fun binding(): ViewDataBinding = updateDataBinding()!!

    override fun intercept(listener: View.OnClickListener) = false

    override fun isVisible(): Boolean {
        val state = mViewModel?.visibilityState ?: return true
        return state.value?.visible ?: state.defaultValue
    }

    final override fun getParentView(): ElementView = this

    final override fun getView(): View? = rootView

    final override fun collectValues(): ElementValues = collectValues(ElementValues())

    override fun collectValues(target: ElementValues): ElementValues = target

    override fun onBind() {
        setup()
    }

    /**
     * The order matters: the observer is registered first, then state is observed, and setupView
     * refreshes the view model before binding it.
     */
    override fun setup() {
        hostContext.lifecycle.addObserver(this)
        observeData()
        setupView()
    }

    override fun onDestroy() {}

    open fun applyState(state: VisibilityChange) {
        // GONE rather than INVISIBLE means a hidden element takes no layout space.
        rootView.visibility = if (state.visible) View.VISIBLE else View.GONE
    }

    open fun observeData() {
        val viewModel = mViewModel ?: return
        viewModel.enabledState.observe(hostContext) { state ->
            rootView.isEnabled = state.visible
        }
        viewModel.visibilityState.observe(hostContext) { state ->
            applyState(state)
        }
    }

    open fun setupView() {
        mViewModel?.refresh()
        // 24 is the data-binding variable id of the view model
        updateDataBinding()!!.setVariable(24, mViewModel)
    }
}
