package hr.telleza.android.ae.core.elementsvm

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding

import o.CloseIcon
import o.ElementFragment
import o.ElementModel
import o.ElementView
import o.ElementViewModel
import o.StateObserver
import o.ViewLifecycleObserver
import o.VisibilityState

abstract class AEAbstractView<MODEL : ElementModel, VIEW_MODEL : ElementViewModel<MODEL>>(
    val fragment: ElementFragment,
    val model: MODEL
) : ElementView, ViewLifecycleObserver {

    protected val inflaterLazy: Lazy<LayoutInflater> = lazy {
        LayoutInflater.from(fragment.context)
    }

    /**
     * The root view is built on the first read of view, so binding() must be non-null by then or
     * this throws.
     */
    private val rootViewLazy: Lazy<View> = lazy {
        binding()!!.root
    }

    final override val view: View
        get() {
            return rootViewLazy.value
        }

    abstract val viewModel: VIEW_MODEL

    /** The root view as its lazy (the decorators and groups read it). */
    val lazyView: Lazy<View>
        get() = rootViewLazy

    /** The fragment the element is shown in: it performs the element's actions and reads colours. */
    val host: ElementFragment
        get() = fragment

    /** The binding behind the element's view; the view-model elements keep their own. */
    open fun dataBinding(): ViewDataBinding? = null

    override fun binding(): ViewDataBinding? = dataBinding()

    /** Styles and fills the element's view; the base adds nothing. */
    open fun setupView() {}

    override fun intercept(listener: View.OnClickListener) = false

    final override val closeIcon: CloseIcon
        get() = TODO("not used")

    override fun isDisplayed(): Boolean {
        TODO("not used")
    }

    override fun setCloseIcon(icon: CloseIcon): CloseIcon {
        TODO("not used")
    }

    /**
     * The order matters: the observer is registered first, then state is observed, and initialize
     * refreshes the view model before binding it.
     */
    override fun onStart() {
        fragment.lifecycle.addObserver(this)
        observeData()
        initialize()
    }

    override fun onDestroy() {}

    open fun applyVisibility(visibility: VisibilityState){
        // GONE rather than INVISIBLE means a hidden element takes no layout space.
        view.visibility = if (visibility.visible) View.VISIBLE else View.GONE
    }

    open fun observeData() {
        viewModel.enabledState.observe(
            fragment,
            StateObserver { state ->
                view.isEnabled = state!!.visible
            }
        )
        viewModel.visibilityState.observe(
            fragment,
            StateObserver { state ->
                applyVisibility(state!!)
            }
        )
    }

    open fun initialize() {
        viewModel.refresh()
        // 24 is the data-binding variable id of the view model
        binding()!!.setVariable(24, viewModel)
    }
}
