/*
 * Hosts a screen built from a data-binding layout, optionally wrapped in a shared toolbar holder
 * layout. onCreateView inflates the subclass binding first, then the holder, and places the
 * binding root inside the holder. It also observes the view model's loading flag to show a single
 * loading dialog, and passes the view model's UI events to handleEvent. onViewCreated installs the
 * toolbar as the support action bar, and onResume reports the page to the analytics tracker.
 */
package o

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import app.AnalyticsTracker
import app.BaseViewModel as ScreenViewModel
import app.UiEvent
import common.MainApplication
import hr.telleza.android.muci.ui.appwidget.FastCheckWidget
import org.koin.android.ext.android.inject

abstract class BaseBindingFragment<LAYOUT_BINDING : ViewDataBinding> : Fragment() {

    /**
     * Assigned only in onCreateView and only when the toolbar is enabled; otherwise it stays null.
     */
    private var layoutHolder: FragmentToolbarHolderBinding? = null

    protected val toolbarLayout: FragmentToolbarHolderBinding?
        get() = layoutHolder

    /**
     * Computed on first read, which needs an attached context because of requireContext; later
     * reads reuse that result.
     */
    open val isJailbroken: Boolean by lazy {
        MainApplication.checkRoot(requireContext()).isRooted
    }

    /**
     * Not assigned here, so getViewModel returns null unless overridden, and then no loading or
     * event observers are registered.
     */
    private var viewModel: ScreenViewModel? = null

    /**
     * At most one dialog is held; it is set to null on dismissal so the next true loading value
     * creates a fresh one.
     */
    private var loadingDialog: Dialog? = null

    val presenter: AnalyticsTracker by inject()

    open val isHomeAsUpHidden: Boolean
        get() = !showHomeAsUp

    open val titleText: String? = null

    protected open val primaryText: String? = null

    protected open val secondaryText: String? = null

    protected open val infoText: String? = null

    protected open val helperText: String? = null

    protected open val isErrorState: Boolean = false

    protected open val isMenuEnabled: Boolean = false

    protected open val isToolbarEnabled: Boolean = true

    open val showHomeAsUp: Boolean = true

    /**
     * Subclasses override this to supply the view model whose isLoading and uiEvent data are
     * observed in onCreateView.
     */
    protected open fun getViewModel(): ScreenViewModel? {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before the holder is inflated, because its root is added to the
        // holder's container.
        inflateBinding(inflater, container)

        if (isToolbarEnabled) {
            layoutHolder = DataBindingUtil.inflate(
                inflater,
                2131558571,
                container,
                false
            )
            layoutHolder?.container?.addView(binding.root)
        }

        // Bound to viewLifecycleOwner, so observers stop with the view and are not duplicated when
        // the view is recreated.
        getViewModel()?.isLoading?.observe(viewLifecycleOwner) { visible ->
            val context = context
            if (visible && context != null) {
                // Repeated true values while a dialog is showing do nothing.
                if (loadingDialog == null) {
                    loadingDialog = (context.applicationContext as MainApplication).createDialog(context, true)
                    loadingDialog?.show()
                }
            } else {
                // Reached on false, or on true without a context; either way any dialog is closed
                // and forgotten.
                loadingDialog?.dismiss()
                loadingDialog = null
            }
        }

        getViewModel()?.uiEvent?.observe(viewLifecycleOwner) { event ->
            handleEvent(event)
        }

        // Runs after the binding exists, so subclasses can use binding; scrollView and titleView
        // are looked up afterwards.
        initViews(savedInstanceState)
        if (scrollView != null) {
            if (titleView?.text != null && titleView?.text != null) {
                scrollView?.setOnScrollChangeListener { view: NestedScrollView, x: Int, scrollY: Int, oldX: Int, oldY: Int ->
                    updateInfoText(view, scrollY)
                }
            }
        }
        // Returns the holder root when the toolbar is enabled, otherwise the bare binding root.
        return layoutHolder?.root ?: binding.root
    }

    open fun handleEvent(event: UiEvent) {
        when (event) {
            is UiEvent.ShowMessage -> {
                context?.let {
                    MessageHelper.show(it, event.message)
                }
            }
            is UiEvent.ShowToast -> {
                context?.let {
                    Toast.makeText(it, event.message, event.duration).show()
                }
            }
            is UiEvent.OpenScreen -> {
                val tag = event.tag
                // With a tag, pops back to the entry with that tag, also removing that entry when
                // addToBackStack is true; without a tag, pops only the top entry.
                if (tag != null) {
                    activity?.supportFragmentManager?.popBackStack(
                        tag,
                        if (event.addToBackStack) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0
                    )
                } else {
                    activity?.supportFragmentManager?.popBackStack()
                }
            }
            is UiEvent.Multiple -> {
                // Nested events are handled recursively, in list order.
                for (value in event.events) {
                    handleEvent(value)
                }
            }
            is UiEvent.Close -> {
                activity?.finish()
            }
            is UiEvent.Forward -> {
                (this as? ForwardListener)?.onForward(event.value)
                    ?: (activity as? ForwardListener)?.onForward(event.value)
            }
            UiEvent.UpdateWidget -> {
                context?.let { FastCheckWidget.refresh(it) }
            }
        }
    }

    /**
     * Set by inflateBinding during onCreateView; reading it earlier throws, which
     * isBindingInitialized lets callers check.
     */
    lateinit var binding: LAYOUT_BINDING

    fun requireBinding(): LAYOUT_BINDING = binding

    protected fun isBindingInitialized(): Boolean = this::binding.isInitialized

    /**
     * An override must still assign binding, because onCreateView reads binding.root right after
     * this call.
     */
    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
    }

    /**
     * When empty, the info button is tracked but opens no help screen.
     */
    protected open val message: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isToolbarEnabled) {
            setupToolbar(layoutHolder?.toolbar)
        } else {
            layoutHolder?.toolbar?.visibility = View.GONE
        }
    }

    protected fun setupToolbar(toolbar: Toolbar?) {
        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true)
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(toolbar)
        val actionBar = activity.supportActionBar
        if (actionBar != null) {
            // A single space hides the activity label; the scrolled title is shown through the
            // holder's infoText instead.
            actionBar.title = " "
            if (showHomeAsUp) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setHomeAsUpIndicator(getToolbar())
            }
        }
    }

    override fun onDestroyView() {
        // The loading observer stops with the view, so a dialog still showing is closed here.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }

    protected abstract val layoutId: Int

    protected abstract fun initViews(savedInstanceState: Bundle?)

    private val homeIcon by lazy { BackArrowDrawable(context) }

    /** The field that takes the focus when the screen is shown (none: no field). */
    protected open val inputField: android.widget.EditText? = null

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the page is tracked each time the screen returns to the
        // foreground.
        refresh()
        inputField?.requestFocus()
    }

    protected open fun refresh() {
        // No tracking happens when primaryText is null.
        primaryText?.let { text ->
            presenter.trackPage(text, secondaryText)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the info action is handled here; other items go to the superclass.
        if (item.itemId == hr.telleza.android.jimba.mUCI.sme.sk.R.id.action_info) {
            infoText?.let { presenter.trackHelpButton(it) }
            context?.run {
                // True is returned only when the help screen is started; the info button is tracked whether or
                // not a message is set.
                message.takeIf { it.isNotEmpty() }?.let {
                    startActivity(IDVHelpActivity.createIntent(this, it, helperText))
                    return true
                }
            }
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (isToolbarEnabled && isMenuEnabled) {
            // Inflated only when both the toolbar and the menu are enabled.
            inflater.inflate(2131623936, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    protected open fun getToolbar(): BackArrowDrawable = homeIcon

    /**
     * Looked up in the current binding on each access; null when the layout has no such view.
     */
    protected open val scrollView: NestedScrollView?
        get() = try {
            // The catch also covers reading binding before it is initialized.
            binding.root.findViewById<NestedScrollView>(com.microblink.library.R.id.scrollView)
        } catch (e: Exception) {
            null
        }

    protected open val titleView: TextView?
        get() = try {
            binding.root.findViewById<TextView>(com.microblink.library.R.id.title)
        } catch (e: Exception) {
            null
        }

    // Shows the screen title in the toolbar once the title view has been scrolled past.
    private fun updateInfoText(view: NestedScrollView?, y: Int) {
        layoutHolder?.infoText?.let { menuInfo ->
            menuInfo.text =
                titleView?.height.takeIf { it != null && y > it }?.let { titleView?.text.toString() } ?: ""
        }
        // Rebuilds the options menu on every scroll change.
        activity?.invalidateOptionsMenu()
    }

}
