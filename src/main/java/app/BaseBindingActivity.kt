/*
 * Base for the app's data-binding screens: it inflates the subclass's layout, applies the
 * secure-window and fixed-font-scale settings held by MainApplication, and routes actions.
 * onCreate creates the coroutine job, sets the binding and only then calls onInitViews, and each
 * onResume pushes the screen title to the title handler. handleAction handles a few action types
 * itself and passes all others by reflection to a dispatcher resolved from the dependency scope.
 * While the screen is started, a local broadcast receiver hands notification intents to a resolved
 * handler. Coroutines launched in this scope run on Main and are cancelled in onDestroy.
 */
package app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.sk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import java.lang.reflect.Method
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import common.MainApplication
import o.ActivityWatcher
import o.BaseActivity
import o.BaseBindingFragment as BaseScreenFragment
import o.ClassTable
import o.ContactUsActivity
import o.LbsActivity
import o.LocationHelper
import o.NotificationIntentHandler
import o.ParentActivity
import o.hideKeyboard
import org.koin.core.component.KoinComponent as DependencyComponent
import org.koin.core.component.KoinScopeComponent as ScopedDependencyComponent
import org.koin.mp.KoinPlatformTools as DependencyPlatform

abstract class BaseBindingActivity<CONTENT_BINDING : ViewDataBinding> : BaseActivity(), ActionHandler, AlertView.Listener, CoroutineScope {
    lateinit var binding: CONTENT_BINDING
        private set
    private var titleText: String? = null
    private var subtitleText: String? = null
    protected var stateFlag: Boolean = false

    private lateinit var job: Job
    /**
     * Read once, when the activity is constructed; FLAG_SECURE is set only if this value and
     * MainApplication's own switch are both true.
     */
    private val shouldSecure: Boolean = SecurityConfig.isSecureWindowEnabled()

    protected abstract fun getLayoutId(): Int

    protected open fun onTrackingDisabled(event: TrackingEvent) {}

    protected abstract fun onInitViews(savedInstanceState: Bundle?)

    protected open fun getScreenTitle(): String? = titleText

    protected open fun getScreenSubtitle(): String? = subtitleText

    protected open fun shouldSecureWindow(): Boolean = shouldSecure

    /**
     * Declared var, so a subclass can swap in another provider before the first access; otherwise
     * the provider is resolved from this activity's scope on first use.
     */
    protected var resolverProvider: Lazy<ValueResolverProvider> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScopeResolver.resolveScope(this).get<ValueResolverProvider>(ValueResolverProvider::class, null, null)
    }
    private val titleHandlerLazy: Lazy<TitleHandler> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScopeResolver.resolveScope(this).get<TitleHandler>(TitleHandler::class, null, null)
    }
    val titleHandler: TitleHandler
        get() = titleHandlerLazy.value
    override val coroutineContext: CoroutineContext
        get() = mainContext.value
    /**
     * Built from job on first read, so coroutineContext must not be touched before onCreate
     * assigns job, or the lateinit read throws.
     */
    private val mainContext: Lazy<CoroutineContext> = lazy { job + Dispatchers.Main }
    /**
     * One lazily created instance, so onStop unregisters the same receiver object that onStart
     * registered.
     */
    private val receiver: Lazy<NotificationReceiver> = lazy { NotificationReceiver(this, this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh Job for each created activity; onDestroy cancels it together with every
        // coroutine started in this scope.
        job = Job()
        if (shouldSecureWindow()) {
            if ((applicationContext as MainApplication).isSecureWindowEnabled()) {
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
        // FLAG_SECURE is added before the content is set, and the binding is assigned before
        // onInitViews so subclasses can use it there.
        binding = DataBindingUtil.setContentView(this, getLayoutId()) as CONTENT_BINDING
        onInitViews(savedInstanceState)
        if (((applicationContext as MainApplication).isLocationFeatureEnabled()
                    && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED)
        ) {
            // Location is observed only when the feature is on and fine location is granted; each
            // new fix replaces the location stored on MainApplication.
            LocationHelper(this).observeLocation(this) { location: Location ->
                MainApplication.from(this)
                        .location = location
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // applicationContext is read after super.attachBaseContext, because the base context is
        // attached there; the empty Configuration gets its font scale set in
        // applyOverrideConfiguration.
        if ((applicationContext as MainApplication).isFontScaleFixed()) {
            applyOverrideConfiguration(Configuration())
        }
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if ((applicationContext as MainApplication).isFontScaleFixed() && overrideConfiguration != null) {
            // With scale 1, text ignores the user's system font size; for example, a 1.3 setting
            // still renders at 1.0.
            overrideConfiguration.fontScale = 1f
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }
    override fun onStart() {
        super.onStart()
        // Notification broadcasts are received only between onStart and onStop, so they are not
        // handled while the screen is hidden.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(receiver.value, IntentFilter("NOTIFICATION_INTENT"))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver.value)
    }

    override fun onResume() {
        super.onResume()
        ActivityWatcher.onResumed(this)
        updateTitle()
    }

    override fun onPause() {
        super.onPause()
        ActivityWatcher.onPaused(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    protected open fun updateTitle() {
        // Nothing is set when the title is null; the subtitle may be null and is passed as it is.
        getScreenTitle()?.let {
            titleHandlerLazy.value.setTitle(it, getScreenSubtitle())
        }
    }

    fun trackEvent(event: TrackingEvent) {
        // Events are sent only when tracking is enabled and consent is given. If tracking is off,
        // onTrackingDisabled gets the event. If tracking is on without consent, the event is
        // dropped.
        if (((applicationContext as MainApplication).isTrackingEnabled()) && ((applicationContext as MainApplication).isTrackingConsentGiven())) {
            (applicationContext as MainApplication).onActivityInitialized(
                this, Bundle()
                    .apply {
                        // The bundle holds a single entry, keyed by the event name.
                        putString(
                            event.name,
                            event.value
                        )
                    }
            )
        } else
            if (!((applicationContext as MainApplication).isTrackingEnabled())) {
                onTrackingDisabled(event)
            }
    }

    override fun handleAction(action: ActionAbstract) {
        when (action.actionType()) {

            "ActionNavigateStatic" -> navigateStatic(action as NavigateStaticAction)
            "ActionBack" -> onBackPressedDispatcher.onBackPressed()
            // A permission is asked by the activity base (o.BaseActivity), which then runs its follow-up action here.
            "ActionPermission" -> super.handleAction(action)
            else -> {
                val dispatcher = actionDispatcher.value
                // The dispatcher's handling method is looked up reflectively once and cached.
                try {
                    var method: Any? = ClassTable.cache.get(1707307238)
                    if (method == null) {
                        // The dispatcher class is looked up through ClassTable and its method
                        // found by name with these three parameter types; the result is stored
                        // under the same key read above.
                        method = (ClassTable.resolve(View.resolveSizeAndState(0, 0, 0) + 1436,
                            29 - Color.argb(0, 0, 0, 0), (TextUtils.indexOf("", "", 0) + 60141).toChar()) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer", ParentActivity::class.java, ActionHandler::class.java,
                                ActionAbstract::class.java)
                        ClassTable.cache.put(1707307238, method)
                    }
                    (method as Method).invoke(dispatcher, this as ParentActivity, this as ActionHandler, action)
                } catch (e: Throwable) {
                    // Rethrows the cause of the invocation failure when there is one, so callers
                    // see the dispatcher's own exception rather than a reflection wrapper.
                    throw e.cause ?: e
                }
            }
        }
    }

    override fun onAlert(data: Alert.Data) {}

    /**
     * Resolved once from this activity's scope, using a class that ClassTable supplies;
     * handleAction passes it as the receiver of the cached method.
     */
    var actionDispatcher: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScopeResolver.resolveScope(this).get<Any>(
            (ClassTable.resolve(1436 - KeyEvent.getDeadChar(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 29,
                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 60141).toChar()) as Class<*>).kotlin,
            null, null
        )
    }

    /**
     * The list starts with the template's values, then gets one entry per key from the resolver,
     * which also receives those values; null keys or values are skipped.
     */
    fun buildParameters(template: ParameterTemplate) = ParameterList().also { properties ->
        template.values?.let { properties.addAll(it) }
        template.keys?.forEach { key ->
            properties.put(
                key,
                resolverProvider.value
                    .getResolver()
                    .resolve(key, template.values)
            )
        }
    }

    open fun showAlert(data: Alert.Data) {
        onAlert(data)
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    open fun navigateStatic(action: NavigateStaticAction) {
        when (action.destination) {
            "lbs" -> {
                // The location screen opens only if the feature is on, flagged as a public screen;
                // destinations other than these two are ignored.
                if (((applicationContext as MainApplication).isLocationFeatureEnabled())) {
                    startActivity(Intent(this, LbsActivity::class.java).apply {
                        putExtra("IS_PUBLIC_SCREEN", true)
                    })
                }
            }
            "contact_us" -> {
                startActivity(Intent(this, ContactUsActivity::class.java))
            }
        }
    }
    override fun onBackPressed() {
        when (val fragment = supportFragmentManager.findFragmentById(R.id.container)) {
            is BaseScreenFragment<*> -> {
                // The back press is swallowed while the fragment hides the home-as-up button.
                if (fragment.isHomeAsUpHidden) {
                    return
                }
                hideKeyboard(this)
                if (fragment.titleText != null) {
                    val manager = supportFragmentManager
                    val name = fragment.titleText
                    // Pops back to the entry named by the fragment's title, with flags 0, so that
                    // entry stays on top.
                    manager.popBackStack(name, 0)
                    return
                }
                // With a single back-stack entry the activity finishes instead of popping to an
                // empty container.
                if (supportFragmentManager.backStackEntryCount > 1) {
                    super.onBackPressed()
                } else {
                    finish()
                }
            }
            else -> if (supportFragmentManager.backStackEntryCount > 1) {
                super.onBackPressed()
            } else {
                finish()
            }
        }
    }

    /** A command for the app's screens (o.AppCommand); the base knows none, subclasses handle theirs. */
    open fun handleCommand(response: o.AppCommand) {}

    /** Shows an error of the bank's calls (o.AppErrorHandler's dialog). */
    open fun showError(error: o.ApiErrors.ApiException) {
        o.AppErrorHandler.showError(this, error)
    }

    /** What a failed request of the screen leads to: by default the error is shown. */
    open fun handleError(error: o.ApiErrors.ApiException) {
        showError(error)
    }

    /** Starts the app over at its home screen (the [identification] param given to it as an extra), closing this task's screens. */
    open fun restartApp(identification: RequestParam?) {
        // CLEAR_TOP together with finishAffinity closes this screen and the other screens of its
        // affinity, leaving the home screen as the start of a fresh stack.
        val intent = Intent(this, MainApplication.from(this).screens().homeActivity()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        identification?.let { intent.putExtra(it.key, it.value) }
        startActivity(intent)
        finishAffinity()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled after super.onDestroy, which stops the coroutines started through this scope.
        job.cancel()
    }

    companion object

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    class NotificationReceiver(private val host: BaseActivity, private val actionHandler: ActionHandler) : BroadcastReceiver(), DependencyComponent {

        /**
         * Resolved on first broadcast, from the receiver's own scope if it has one, otherwise from
         * Koin's root scope.
         */
        private val intentHandler = lazy(DependencyPlatform.defaultLazyMode()) {
            val component: DependencyComponent = this
            (if (component is ScopedDependencyComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
                .get<NotificationIntentHandler>(NotificationIntentHandler::class, null, null)
        }

        override fun onReceive(context: Context, intent: Intent) {
            // This activity is passed both as host and as action handler, so actions coming from a
            // notification return through handleAction.
            intentHandler.value.handleIntent(intent, host, actionHandler)
        }

        override fun getKoin() = DependencyPlatform.defaultContext().get()
    }
}
