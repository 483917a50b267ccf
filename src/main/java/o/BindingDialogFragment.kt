/*
 * Base dialog fragment that shows a data-binding layout and passes navigation and actions on to
 * its hosting activity. onCreate sets the theme, onCreateView inflates the binding and hands it to
 * onBindingCreated, and onViewCreated may mark the window secure. onResume reports the page to a
 * tracker that is resolved from the fragment's scope on first use. Webview navigation events start
 * a WebViewActivity here, and every other event goes to the activity when it is a
 * NavigationListener.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.ActionAbstract
import app.ActionHandler
import app.ScopeResolver
import common.MainApplication as BaseApplication
import app.AnalyticsTracker as ScreenTracker

abstract class BindingDialogFragment<LAYOUT_BINDING : ViewDataBinding> : DialogFragment(), NavigationListener, ActionHandler {
    private var viewModelKey: String? = null

    /**
     * This is assigned in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LAYOUT_BINDING
        protected set

    /**
     * The tracker is resolved once, on the first onResume that has a key, and reused afterwards.
     * SYNCHRONIZED lets only one thread run the resolution.
     */
    private val recognizerLazy: ScreenTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScopeResolver.resolveScope(this)
            .get<ScreenTracker>(ScreenTracker::class, null, null)
    }

    private var viewModelTag: String? = null

    /**
     * When this returns null, onResume tracks nothing. Subclasses override it to supply a page
     * key.
     */
    protected open fun getViewModelKey(): String? {
        return viewModelKey
    }

    protected open fun getViewModelTag(): String? {
        return viewModelTag
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 1 is DialogFragment.STYLE_NO_TITLE. setStyle only takes effect before the dialog
        // is created, which is why it runs in onCreate.
        setStyle(1, getThemeResId())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The container is passed only for layout params; the fragment attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        onBindingCreated(savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = context
        if (context != null) {
            // The cast requires the application class to be BaseApplication and throws otherwise.
            val application = context.applicationContext as BaseApplication
            if (application.isSecureWindowEnabled()) {
                // dialog is null when the fragment is shown as an embedded view, and then no flag
                // is set.
                dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val key = getViewModelKey()
        if (key != null) {
            recognizerLazy.trackPage(key, getViewModelTag())
        }
    }

    override fun onNavigate(event: NavigationEvent) {
        if (event.action == "ActionShowWebviewScreen") {
            // The cast relies on every event carrying this action being a WebviewNavigationEvent.
            val webviewNavigationEvent = event as WebviewNavigationEvent
            val context = context
            // Without a context the webview event is dropped and is not forwarded to the activity.
            if (context != null) {
                startActivity(
                    WebViewActivity.createIntent(
                        context,
                        webviewNavigationEvent.url,
                        null,
                        webviewNavigationEvent.showHeader,
                        webviewNavigationEvent.menuItems,
                        12
                    )
                )
                return
            }
        } else {
            // Other navigation events are handed on to the hosting activity.
            (activity as? NavigationListener)?.onNavigate(event)
        }
    }

    /** Actions of the screen go to the hosting activity when it handles actions. */
    override fun handleAction(action: ActionAbstract) {
        (activity as? ActionHandler)?.handleAction(action)
    }

    protected open fun getThemeResId(): Int {
        return 2131951931
    }

    protected abstract fun getLayoutId(): Int

    /**
     * This is called from onCreateView right after binding is assigned and before the root view is
     * returned.
     */
    protected abstract fun onBindingCreated(savedInstanceState: Bundle?)
}
