/*
 * Shows an activation form and reports the user's actions to a host listener. initViews registers
 * the fragment as the binding's handler, shows or hides the header, sets the message from
 * SessionKeysViewModel, moves each model-built input-mode view into the container, and keeps the
 * toggle's enabled state in step with the model's LiveData. The tracking page and info texts are
 * read lazily from the app's text config. onActivate logs an analytics event and notifies the
 * SectionListener. onSubmit works only while the toggle is enabled: it starts the dialog host and
 * gives the listener the model's items and a loader.
 */
package o

import android.os.Bundle
import android.view.View
import android.widget.EditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

open class ActivationFragment : InputFormFragment<ActivationBinding>(), ClickCallback {
    /**
     * The lazy caches its first result, null included, so a first read before the fragment has a
     * context leaves the page name null for the fragment's whole life.
     */
    private val primaryTextLazy: Lazy<String?> = lazy {
        val context = getContext()
        if (context != null) {
            val textConfig = (context.applicationContext as ReportingApp).getTextConfig()
            if (textConfig != null) {
                return@lazy textConfig.getPageName()
            }
        }
        null
    }

    private val trackingSection: String = "activation"

    private val infoTextLazy: Lazy<String?> = lazy {
        val context = getContext()
        if (context != null) {
            val textConfig = (context.applicationContext as ReportingApp).getTextConfig()
            if (textConfig != null) {
                return@lazy textConfig.getInfoName()
            }
        }
        null
    }

    private val enabledFlag: Boolean = true

    /**
     * SYNCHRONIZED ensures the model is resolved from the component scope only once, even if it is
     * first read from more than one thread.
     */
    private val modelLazy: Lazy<SessionKeysViewModel> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScopeProvider.componentScopeOf(this).get(SessionKeysViewModel::class, null, null)
    }

    /**
     * The mode views are built on the first read. That read needs an attached context and an
     * existing binding, because requireContext and requireBinding throw otherwise. Each mode's
     * callback clicks the toggle.
     */
    private val modeViewsLazy: Lazy<List<InputModeView>> = lazy {
        val model = modelLazy.value
        val context = requireContext()
        model.loadModes(context) { requireBinding().toggle.performClick() }
    }

    final override fun getTrackingPage(): String? {
        return primaryTextLazy.value
    }

    final override fun getTrackingSection(): String {
        return trackingSection
    }

    final override fun getTrackingInfo(): String? {
        return infoTextLazy.value
    }

    final override fun isEnabledFlag(): Boolean {
        return enabledFlag
    }

    final override fun getTitleText(): String {
        return getString(2131886858)
    }

    final override fun initViews(savedInstanceState: Bundle?) {
        requireBinding().setHandler(this)
        val header = requireBinding().header
        header.setVisibility(if (VisibilityFlags.showHeader()) View.VISIBLE else View.GONE)
        requireBinding().message.setText(modelLazy.value.getTitle())
        for (mode in modeViewsLazy.value) {
            val container = requireBinding().container
            ViewUtils.moveView(container, mode as View)
        }
        // The observer follows the fragment's lifecycle, and the !! throws if the LiveData emits
        // null.
        modelLazy.value.getEnabledState().observe(this) { enabled ->
            requireBinding().toggle.setEnabled(enabled!!)
        }
    }

    final override fun onActivate() {
        val context = getContext()
        if (context != null) {
            val textConfig = (context.applicationContext as ReportingApp).getTextConfig()
            if (textConfig != null) {
                val eventName = textConfig.getActivationEventName()
                if (eventName != null) {
                    AnalyticsLogger.log(getContext(), eventName, "activation")
                }
            }
        }

        // When no SectionListener is found, only the analytics event above happens.
        val listener = ListenerLocator.find(this, null, SectionListener::class.java)
        if (listener != null) {
            listener.onSectionClicked()
        }
    }

    final override fun onSubmit() {
        // A disabled toggle or a missing context makes submit a no-op.
        if (requireBinding().toggle.isEnabled()) {
            val context = getContext()
            if (context != null) {
                ReportingApp.of(context).getDialogHost().start(context)
                val listener = ListenerLocator.find(this, null, SectionListener::class.java)
                if (listener != null) {
                    val items = modelLazy.value.loadItems(context)
                    val model = modelLazy.value
                    val requiredContext = requireContext()
                    listener.onDetailsLoaded(items, model.createLoader(requiredContext, LifecycleScopes.lifecycleScopeOf(this) as CoroutineScope))
                }
            }
        }
    }

    final override fun getInputField(): EditText {
        // The first mode view supplies the input field, so an empty mode list throws
        // IndexOutOfBoundsException here.
        return modeViewsLazy.value[0].binding.content.input
    }

    final override fun getLayoutId(): Int {
        return 2131558554
    }

    interface SectionListener {

        fun onSectionClicked()

        fun onDetailsLoaded(items: List<ActivationItem>, dataProvider: () -> Deferred<ResultState<ActivationResult>>)
    }

    companion object
}
