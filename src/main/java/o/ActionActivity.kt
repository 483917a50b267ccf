/*
 * Hosts action fragments, sends named action requests on to other screens or to the application,
 * and tracks whether a token was unlocked. onCreate starts the SDK when the application enables
 * it, marks the window secure, hands the application a weak reference to itself, and works out
 * tokenUnlocked from saved state or the application's current token. onDestroy hands the
 * application null in place of that reference. The tokenUnlocked flag is kept across recreation by
 * onSaveInstanceState and changed by setTokenUnlocked. onResume and onTokenResult both start the
 * same token flow dispatch. Delayed events are handed back to handleEvent after a coroutine delay.
 */
package o

import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.ExpandableListView

import java.lang.ref.WeakReference
import java.util.ArrayList

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ActionActivity : BaseActionActivity(), MainApplication.ActionHost,
        TokenCallbacks.Listener {

    /**
     * Read by onResume to notice a token that was unlocked but is no longer held by the
     * application.
     */
    private var tokenUnlocked = false

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {

        super.onCreate(savedInstanceState)

        (applicationContext as MainApplication).let {
            // The SDK is initialised only when the application reports it enabled and also returns
            // a non-null key.
            if (it.isSdkEnabled()) {
                it.sdkKey()?.let { sdk ->

                    SdkInitializer.initialize(sdk)
                }
            }
        }

        if (AppFlags.enabled) {
        }

        // FLAG_SECURE keeps the window's contents out of screenshots and out of displays that are
        // not secure.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // Hands the application a weak reference to this activity; onDestroy hands it null again
        MainApplication.dispatch(
            arrayOf<Any?>(applicationContext as MainApplication, WeakReference(this)),
            -687993124, 687993133,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.resources.getString(2131887033).substring(2, 5).codePointAt(1) - 678005544
        )
        // The flag is true when the saved bundle holds tokenUnlocked=true. With no bundle, or a
        // saved false, the branch yields null and falls back to whether currentToken() is
        // non-null. For example, a saved false with a live token still gives true.
        tokenUnlocked = (applicationContext as MainApplication).run {
            when {
                savedInstanceState != null -> if (savedInstanceState.getBoolean("tokenUnlocked")) true else null
                else -> null
            } ?: currentToken()
        } != null
    }

    override fun getAssets(): AssetManager =
            resources.assets


    override fun startAction(
        context: Context, actionConfig: ActionConfig, actionState: ActionState?
    ) {
        startActivity(createIntentWithResult(context, actionConfig, actionState))
    }

    override fun onActionError(error: ActionError.Failure) {
        currentFragment()?.run {
            // An error dialog appears only when a fragment is current and its handleError returns
            // false; with no current fragment the error is dropped.
            if (!handleError(error as Exception)) {
                ErrorDialogs.show(ErrorDialogs.INSTANCE, this@ActionActivity, (error as Exception))
            }
        }
    }

    override fun onCloseRequested() {
        // Closing goes ahead only when the top fragment is an ActionFragment; any other top
        // fragment makes this a no-op.
        if (supportFragmentManager.topFragment() is ActionFragment) super.onCloseRequested()
    }

    override fun handleAction(request: ActionRequest) {
        when(request.action) {
            "clear_notifications" -> {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                // Reads the static "write" field of the class resolved at runtime before it is used below
                (ClassDecoder.decode(
                    4695 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                    MotionEvent.axisFromString("") + 12,
                    (-16735829 - Color.rgb(0, 0, 0)).toChar()
                ) as Class<*>).getField("write").get(null)
                NotificationCleaner.write.clear(request, this)
            }
            "fingerprintToken" -> startActivity(Intent(this, FingerprintActivity::class.java))
            "languageChange" -> startActivity(LanguageSettingsActivity.createIntent(this, true, false, true))
            "changePinToken" -> startActivity(Intent(this, ChangePinActivity::class.java))
            "create_pin" -> startActivity(CreatePinActivity.createIntent(this, true, mediaOptions = request.options?.let { ArrayList(it) }))
            "prelogin_smartkey_menu", "prelogin_mobile_token", "prelogin_activate_token" -> openToken(ExtraEntry("KEY_MTOKEN", "prelogin:smartkey+menu"))
            "prelogin_smartkey_security" -> openToken(ExtraEntry("KEY_MTOKEN", "prelogin:smartkey+security"))
            "prelogin_smartkey_settings" -> openToken(ExtraEntry("KEY_MTOKEN", "prelogin:smartkey+settings"))
            "rate_app" -> {
                val context: Context = this
                // The application context is used when present, with the activity itself as the
                // fallback when it is null.
                val reviewManager: TypeModifier = ArrayBuilders1(ArrayBuildersLongBuilder(context.applicationContext ?: context))
                reviewManager.MediaBrowserCompatCustomActionResultReceiver().write { request ->
                    if (request.RemoteActionCompatParcelizer()) {
                        // The second call is made only when the first result's check returns true,
                        // and it uses the value read from that result.
                        reviewManager.write(this, request.read()).write { }
                    }
                }
            }

            else -> super.handleAction(request)
        }
    }

    /**
     * The entry becomes a Bundle with one key; for example ExtraEntry("KEY_MTOKEN",
     * "prelogin:smartkey+menu") maps KEY_MTOKEN to that string.
     */
    private fun openToken(entry: ExtraEntry) {
        (applicationContext as MainApplication).onActivityInitialized(this, Bundle().also { it.putString(entry.key, entry.value) })
    }

    override fun onResume() {
        super.onResume()
        val application = applicationContext as MainApplication
        // The token flow is dispatched only when tokenUnlocked is set and the application no
        // longer holds a token.
        if (tokenUnlocked && application.currentToken() == null) {
            TokenFlow.dispatch(
                    arrayOf<Any?>(application, this, null, 2, null),
                    -1159238131, 1159238134, 2
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes null where onCreate passed the weak reference, so the application holds nothing
        // for this activity after destruction.
        MainApplication.dispatch(
            arrayOf<Any?>(applicationContext as MainApplication, null),
            -687993124, 687993133,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.resources.getString(2131887033).substring(2, 5).codePointAt(1) - 678005544
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onCreate reads this value back, so a recreated activity keeps the unlocked state.
        outState.putBoolean("tokenUnlocked", tokenUnlocked)
    }

    override fun handleEvent(event: ActionEvent) {
        when (event.type()) {
            "ActionDelayed" -> currentFragment()?.let { convertNumberToBigInteger.write(it) }?.launch {
                delay((event as DelayedActionEvent).delayMillis)

                handleEvent((event as DelayedActionEvent).action)
            }
            else -> super.handleEvent(event)
        }
    }

    override fun setTokenUnlocked(unlocked: Boolean) {
        tokenUnlocked = unlocked
    }

    override fun onTokenResult(code: Int) {
        // Code 1 starts the same token flow dispatch that onResume uses. Any other code calls the
        // fragment manager with null, -1 and 0 instead.
        if (code == 1) {
            TokenFlow.dispatch(
                arrayOf<Any?>(applicationContext as MainApplication, this, null, 2, null),
                -1159238131, 1159238134, 2
            )
        } else {
            supportFragmentManager.RemoteActionCompatParcelizer(null, -1, 0)
        }
    }

    override fun onTokenEvent(code: Int) {
    }

    companion object {

        /**
         * Same as createIntentWithResult with a null state.
         */
        fun createIntent(context: Context, result: ActionConfig): Intent =

                createIntentWithResult(context, result, null)


        fun createIntentWithResult(
            context: Context, result: ActionConfig, result1: ActionState?
        ): Intent {
            // The config and state are set on a template instance.
            // ActivityIntents.copyIntentExtras then builds the returned intent from that template
            // and the context.
            val template =
                    ActionActivity().apply {
                        config = result

                        state = result1
                    }
            return ActivityIntents.copyIntentExtras(template, context)
        }

    }

}
