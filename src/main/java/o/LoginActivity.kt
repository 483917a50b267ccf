/*
 * Runs a PIN login screen: it shows a login fragment, takes the PIN the user types, and routes the
 * server's answer to completion, a retry, a new-PIN screen or an optional prompt before the
 * activity closes. The intent extras written by the companion factories ("ib", "ftar", "mtpd")
 * choose the fragment's texts and names, force a PIN reset, and supply a push-notification list.
 * When that list is non-empty and the app is not in the registration flow, setting a new PIN sends
 * the list together with the new and previous PIN through a service method looked up by reflection
 * and cached. Fields carry state between callbacks: enteredPin and previousPin hold the PINs, and
 * the four pending fields keep a login result while the prompt is shown, so onPromptClosed can
 * finish it later. Error codes are read through ApiErrors.ApiException.dispatch, and code 90004
 * leads to the new-PIN screen unless an offline or unauthorized check matches first.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ExpandableListView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import common.MainApplication
import hr.telleza.android.jimba.mUCI.sme.sk.R
import java.lang.reflect.Method
import java.util.ArrayList
import kotlin.collections.emptyList
import kotlinx.coroutines.Deferred
import common.ApiResult
import app.ActionAbstract
import app.SetNewPinFragment

class LoginActivity : BaseLoginActivity<FrameLayoutBinding2>(), LoginFragment.Listener, LoginPromptFragment.Listener,
    SetNewPinFragment.TextCallback {

    /**
     * Defaults to true, so an intent without "ib" behaves like the PIN login case;
     * createIntentWithList sets it to false. Being lazy, the intent is read on first use in
     * onInitViews, not at construction.
     */
    protected val showPinFlag by lazy { intent.getBooleanExtra("ib", true) }
    /**
     * Set only by onPinEntered and onNewPinCreated. Every PinValue.of(enteredPin) below throws
     * UninitializedPropertyAccessException if it runs before a PIN has been entered.
     */
    private lateinit var enteredPin: String
    /**
     * This and the next fields up to pendingUserToken, except pushNotifications and previousPin,
     * are filled by onLoginCompleted only when the prompt is enabled, and are replayed unchanged
     * by onPromptClosed.
     */
    private var pendingErrorMsg: String? = null
    private var pushNotifications: List<PushNotificationData> = emptyList()
    /**
     * The PIN that was in enteredPin when onNewPinCreated ran; it stays null until then.
     */
    private var previousPin: String? = null
    private var isNewUser: Boolean = false
    private var pinRequired: Int? = null
    private var pendingUserToken: LoginResult? = null
    /**
     * Built from the application's screen registry on first use; it is used only in the two
     * unauthorized-error branches.
     */
    private val authHelper: AuthHelper by lazy {
        (applicationContext as MainApplication).screens().authHelper(this)
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        // Missing extra means no forced reset; the value is passed straight through as the last
        // argument of LoginFragment.newInstance.
        val forcePinReset = intent.getBooleanExtra("ftar", false)
        val savedPushNotifications = intent.getParcelableArrayListExtra<PushNotificationData>("mtpd")
        // A missing "mtpd" list becomes empty, which sends every later triggerSetNewPin call down
        // the base-class path.
        pushNotifications = savedPushNotifications ?: emptyList()

        // Only adds a fragment when the container is empty; after recreation the fragment manager
        // has already restored the previous one, so this check keeps a second LoginFragment from
        // stacking on top.
        if (supportFragmentManager.findFragmentById(requireBinding().frameLayout.id) == null) {
            // Every argument but the last is picked by showPinFlag. With "ib" false
            // (createIntentWithList) the second resource of each pair is used, and the third and
            // fourth arguments become "online:token:login:enter+pin" and "trans".
            val loginFragment = LoginFragment.newInstance(
                getString(if (showPinFlag) {
                    2131887045
                } else {
                    2131887046
                }),
                getString(if (showPinFlag) {
                    2131887020
                } else {
                    2131887021
                }),
                (if (showPinFlag) {
                    "prelogin:login+pin"
                } else {
                    "online:token:login:enter+pin"
                }),
                (if (showPinFlag) {
                    "home"
                } else {
                    "trans"
                }),
                forcePinReset
            )

            // The tag "LoginFragment" is what handleError later passes to findFragmentByTag to ask
            // this fragment to reload.
            ScreenNavigator.open(
                this,
                requireBinding().frameLayout.id,
                loginFragment,
                true,
                "LoginFragment"
            )
        }
    }

    /**
     * Stored before triggerLogin because loginTokenRequest and onLoginCompleted read enteredPin
     * later in the same login.
     */
    override fun onPinEntered(pin: String) {
        enteredPin = pin

        triggerLogin(pin)
    }

    override fun onForgotPinClicked() {
        // Tracked before branching, so it is recorded whichever of the three outcomes follows.
        Analytics.trackAction(this, "prelogin:login+pin:cta+forgot+pin", "help")

        // The flags are checked in order and the first true one wins: reset and clear the app,
        // then finish once that completes; open the separate ResetPinActivity; or else show the
        // forgot-PIN fragment inside this activity's container.
        when {
            FeatureFlags.isAppResetOnForgotPin() -> AppResetHelper.forgetAndClearApp(this) {
                finish()
            }

            FeatureFlags.isForgotPinExternal() -> startActivity(
                ResetPinActivity.createIntent(
                    this
                )
            )

            else -> ScreenNavigator.open(
                this,
                requireBinding().frameLayout.id,
                MainApplication.from(this)
                    .screens().forgotPinFragment(),
                true,
                null
            )
        }
    }

    /**
     * Switches the prompt off in LoginPreferences, then replays the result saved by
     * onLoginCompleted through the base class directly; calling this class's own override would
     * open the prompt again instead of completing.
     */
    override fun onPromptClosed() {
        val app = applicationContext as MainApplication
        (MainApplication.dispatch(arrayOf<Any>(app), 1989979639, -1989979632, System.identityHashCode(app)) as LoginPreferences)
            .setPromptEnabled(false)

        super.onLoginCompleted(
            isNewUser,
            pinRequired,
            pendingUserToken,
            pendingErrorMsg
        )
        finish()
    }

    override fun triggerSetNewPin(isVerify: Boolean, isRegister: Boolean, deviceName: String?) {
        // Registration, or an empty push list, leaves the whole new-PIN step to the base class.
        if (isRegister || pushNotifications.isEmpty()) {
            super.triggerSetNewPin(isVerify, isRegister, enteredPin)
        } else {
            // The push notification service class is resolved at runtime
            val pushNotificationsService = (ClassTable.resolve(
                ExpandableListView.getPackedPositionType(0L) + 5874,
                20 - SystemClock.elapsedRealtime().compareTo(0L),
                (29140 - TextUtils.getOffsetBefore("", 0)).toChar()
            ) as Class<*>).getField("MediaBrowserCompatCustomActionResultReceiver").get(null)
            val app = applicationContext as MainApplication
            val items = pushNotifications
            // enteredPin already holds the new PIN here, and previousPin the previous one (see
            // onNewPinCreated). Without a previous PIN, PinValue.EMPTY is sent.
            val pin = PinValue.of(enteredPin)
            // Reads the flag that onNewPinCreated sets through setResultPending just before
            // calling here.
            val pending = isResultPending()
            val oldPin = previousPin?.let { PinValue.of(it) } ?: PinValue.EMPTY

            val pushRequest = try {
                // Slots follow the parameter order of the "write" method looked up below:
                // application, action path, list, new PIN, pending flag, old PIN.
                val args = arrayOfNulls<Any>(6)
                args[5] = oldPin
                args[4] = pending
                args[3] = pin
                args[2] = items
                args[1] = "action/pushNotification"
                args[0] = app
                // The service's request method is looked up once and cached
                var method = ClassTable.cache.get(1588715344)
                // Key 1588715344 is shared with loginTokenRequest, and both look up "write" with
                // the same parameter types, so whichever runs first fills the cache for both.
                if (method == null) {
                    method = (ClassTable.resolve(
                        5874 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                        ExpandableListView.getPackedPositionChild(0L) + 20,
                        (29141 - SystemClock.elapsedRealtime().compareTo(0L)).toChar()
                    ) as Class<*>).getMethod(
                        "write",
                        MainApplication::class.java,
                        String::class.java,
                        List::class.java,
                        PinValue::class.java,
                        Boolean::class.javaPrimitiveType,
                        PinValue::class.java
                    )
                    ClassTable.cache.put(1588715344, method)
                }
                // The call returns a function that yields a Deferred; it is handed to
                // RequestDialog below instead of being called here.
                @Suppress("UNCHECKED_CAST")
                (method as Method).invoke(pushNotificationsService, *args) as () -> Deferred<ApiResult<LoginResult>>
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown to surface the service's own
                // error; errors without a cause are rethrown unchanged.
                throw e.cause ?: e
            }

            // Two dialogs nest: the outer one runs the pending-requests call, and only its
            // completion callback creates the dialog for the push request.
            RequestDialog.create(
                PendingRequests.request(MainApplication.from(this))
            ) {
                RequestDialog.create(pushRequest) { result ->
                    if (result != null) {
                        onLoginResult(result)
                        finish()
                    }
                }.also { dialog ->
                    dialog.onError = { error ->
                        if ((ApiErrors.ApiException.dispatch(arrayOf<Any>(error), -1587348078, 1587348078, System.identityHashCode(error)) as Int) == 90004) {
                            showCreateNewSecurityPin()
                        } else {
                            onPinLoginFailed(error)
                        }
                    }
                }.show(supportFragmentManager)
            }.also {
                // Failures of the outer pending-requests call go straight to onPinLoginFailed,
                // with no 90004 check.
                it.onError = { error -> onPinLoginFailed(error) }
            }.show(supportFragmentManager)
        }
    }

    /**
     * Builds the same reflective "write" call as triggerSetNewPin, but with the action path
     * "dash/loginToken" and the caller's list, and returns the request function to the caller
     * instead of showing it.
     */
    override fun loginTokenRequest(list: List<PushNotificationData>): () -> Deferred<ApiResult<LoginResult>> {
        // The login token service class is resolved at runtime
        val loginTokenService = (ClassTable.resolve(
            5874 - View.combineMeasuredStates(0, 0),
            TextUtils.indexOf("", '0') + 20,
            (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 29139).toChar()
        ) as Class<*>).getField("MediaBrowserCompatCustomActionResultReceiver").get(null)
        val app = applicationContext as MainApplication
        val pin = PinValue.of(enteredPin)
        val pending = isResultPending()
        val oldPin = previousPin?.let { PinValue.of(it) } ?: PinValue.EMPTY

        try {
            val args = arrayOfNulls<Any>(6)
            args[5] = oldPin
            args[4] = pending
            args[3] = pin
            args[2] = list
            args[1] = "dash/loginToken"
            args[0] = app
            var method = ClassTable.cache.get(1588715344)
            if (method == null) {
                method = (ClassTable.resolve(
                    MotionEvent.axisFromString("") + 5875,
                    19 - TextUtils.indexOf("", "", 0),
                    (View.resolveSizeAndState(0, 0, 0) + 29140).toChar()
                ) as Class<*>).getMethod(
                    "write",
                    MainApplication::class.java,
                    String::class.java,
                    List::class.java,
                    PinValue::class.java,
                    Boolean::class.javaPrimitiveType,
                    PinValue::class.java
                )
                ClassTable.cache.put(1588715344, method)
            }
            @Suppress("UNCHECKED_CAST")
            return (method as Method).invoke(loginTokenService, *args) as () -> Deferred<ApiResult<LoginResult>>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    override fun onLoginError(exception: ApiErrors.ApiException, isVerify: Boolean) {
        val errorCode = ApiErrors.ApiException.dispatch(arrayOf<Any>(exception), -1587348078, 1587348078, System.identityHashCode(exception)) as Int
        // Offline, unauthorized, 10000, 9600 and 30000 all fall through to onPinLoginFailed(). Any other code
        // except 90004 completes the login, with the code as the second argument.
        if (!AppErrorHandler.isOfflineMode(errorCode)) {
            // For example, code 12345 that is not an offline code reaches
            // onLoginCompleted(isVerify, 12345); 10000, 9600 and 30000 skip this block and end in
            // onPinLoginFailed.
            if (!AppErrorHandler.isUnauthorizedError(exception) && errorCode != 10000 && errorCode != 9600 && errorCode != 30000) {
                if (errorCode == 90004) {
                    showCreateNewSecurityPin()
                    return
                }
                onLoginCompleted(
                    isVerify,
                    ApiErrors.ApiException.dispatch(arrayOf<Any>(exception), -1587348078, 1587348078, System.identityHashCode(exception)) as Int
                )
                return
            }
        }
        onPinLoginFailed(exception)
    }

    /**
     * Looks the fragment up by R.id.container rather than by tag; if none is found there, only the
     * login-result clearing and error handling below run.
     */
    private fun onPinLoginFailed(exception: ApiErrors.ApiException) {
        (supportFragmentManager.findFragmentById(R.id.container) as? LoginFragment)?.let { loginFragment ->
            (loginFragment.binding as FragmentLoginBinding).pinEditText.setText("")
            // Clearing the text and resetting input lets the user type the PIN again from empty.
            loginFragment.resetPinInput()

            if (AppErrorHandler.isOfflineMode(ApiErrors.ApiException.dispatch(arrayOf<Any>(exception), -1587348078, 1587348078, System.identityHashCode(exception)) as Int)) {
                // Offline errors also ask the fragment to reload.
                LoginFragment.requestReload(loginFragment)
            }
        }
        // Cleared on every failure, before the unauthorized check, so both exits leave no stored
        // login result.
        MainApplication.from(this).setLoginResult(null)
        if (AppErrorHandler.isUnauthorizedError(exception)) {
            // Only with this flag on does an unauthorized error bypass the generic dialog: the
            // token is invalidated, "tokenStatusChanged" is broadcast locally, and authHelper
            // takes over with the exception message.
            if (FeatureFlags.isUnauthorizedHandled()) {
                (applicationContext as MainApplication).invalidateToken()
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("tokenStatusChanged"))
                authHelper.onUnauthorized(exception.message)
                return
            }
        }
        AppErrorHandler.showError(this, exception)
    }

    override fun onLoginCompleted(
        isPending6digitPin: Boolean,
        pinRequired: Int?,
        userToken: LoginResult?,
        errorMsg: String?
    ) {
        // With the prompt enabled, completion is deferred: the arguments are stashed and the
        // prompt opens; onPromptClosed later completes with them and finishes.
        if (FeatureFlags.isLoginPromptEnabled()) {
            isNewUser = isPending6digitPin
            this.pinRequired = pinRequired
            pendingUserToken = userToken
            pendingErrorMsg = errorMsg
            val app = MainApplication.from(this)
            val pin = PinValue.of(enteredPin)
            // Needs enteredPin to be set, since PinValue.of(enteredPin) feeds the prompt type.
            val promptType = MainApplication.dispatch(arrayOf<Any>(app, pin), 1601220721, -1601220717, System.identityHashCode(app)) as Int
            val appForPreferences = applicationContext as MainApplication
            // Obtains the same LoginPreferences object that onPromptClosed disables, using the
            // same dispatch arguments.
            val promptEnabled = (MainApplication.dispatch(arrayOf<Any>(appForPreferences), 1989979639, -1989979632, System.identityHashCode(appForPreferences)) as LoginPreferences).write()
            ScreenNavigator.open(
                this,
                requireBinding().frameLayout.id,
                LoginPromptFragment.newInstance(promptType, true, null, promptEnabled),
                true,
                null
            )
        } else {
            super.onLoginCompleted(isPending6digitPin, pinRequired, userToken, errorMsg)
            finish()
        }
    }

    /**
     * Unauthorized errors are checked before 90004 and need no feature flag here, unlike
     * onPinLoginFailed. Any other error gets the base handling, a reload on offline codes, and the
     * login result cleared.
     */
    override fun handleError(exception: ApiErrors.ApiException) {
        val errorMessage = AppErrorHandler.parseError(this, exception).message
        val errorcode = ApiErrors.ApiException.dispatch(arrayOf<Any>(exception), -1587348078, 1587348078, System.identityHashCode(exception)) as Int

        when {
            AppErrorHandler.isUnauthorizedError(exception) -> {
                MainApplication.from(this).invalidateToken()
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("tokenStatusChanged"))
                authHelper.onUnauthorized(errorMessage)
            }
            errorcode == 90004 -> showCreateNewSecurityPin()
            else -> {
                super.handleError(exception)

                if (AppErrorHandler.isOfflineMode(ApiErrors.ApiException.dispatch(arrayOf<Any>(exception), -1587348078, 1587348078, System.identityHashCode(exception)) as Int)) {
                    (supportFragmentManager.findFragmentByTag("LoginFragment") as LoginFragment?)?.let { LoginFragment.requestReload(it) }
                }

                MainApplication.from(this).setLoginResult(null)
            }
        }
        // Runs after every branch; a null parsed message is tracked as an empty string.
        Analytics.trackError(this, errorMessage ?: "")
    }

    /**
     * Added to the back stack, so onNewPinCreated can pop it once SetNewPinFragment reports the
     * new PIN through onText.
     */
    private fun showCreateNewSecurityPin() {
        ScreenNavigator.open(
            this,
            requireBinding().frameLayout.id,
            SetNewPinFragment.newInstance(false, true),
            true,
            "CreateNewSecurityPinFragment"
        )
    }

    /** The new PIN typed and confirmed in the new-PIN screen. */
    override fun onText(text: String) = onNewPinCreated(text)

    private fun onNewPinCreated(pin: String) {
        // popBackStack is asynchronous, so the new-PIN screen is removed on the fragment manager's
        // next pass, not before the request starts.
        supportFragmentManager.popBackStack()
        // The order matters. The old PIN must be copied to previousPin before enteredPin is
        // overwritten, because triggerSetNewPin reads both fields.
        setResultPending()
        previousPin = enteredPin
        enteredPin = pin

        // The pin argument lands in the deviceName parameter; which branch runs depends on
        // isRegistrationFlow and whether the push list is empty.
        triggerSetNewPin(false, (applicationContext as MainApplication).isRegistrationFlow(), pin)
    }

    override fun getLayoutResId() = 2131558440

    companion object {
        /**
         * Never forces a PIN reset.
         */
        fun createIntent(context: Context, isLogin: Boolean, startingScreen: String?) = createIntentWithFlags(context, isLogin, false, startingScreen)

        /** Also carries the error that led back to the login ("errorCode") and the action to go on with ("template"). */
        fun createIntent(context: Context, isLogin: Boolean, errorCode: Int?, template: ActionAbstract?, startingScreen: String?): Intent =
            createIntentWithFlags(context, isLogin, false, startingScreen)
                .putExtra("errorCode", errorCode)
                .putExtra("template", template)

        /**
         * The class comes from the app's screen registry, so whichever class it returns is
         * launched.
         */
        fun createIntentWithFlags(context: Context, isLogin: Boolean, forcePinReset: Boolean, startingScreen: String?) =
            Intent(context, MainApplication.from(context).screens()
                .loginActivityClass())
                .putExtra("ib", isLogin)
                .putExtra("ftar", forcePinReset)
                .putExtra("startingScreen", startingScreen)

        /**
         * Sets "ib" to false and leaves "ftar" unset, so onInitViews reads forcePinReset as false
         * and shows the second text of each pair.
         */
        fun createIntentWithList(context: Context, pushNotifications: ArrayList<PushNotificationData>) =
            Intent(context, MainApplication.from(context).screens()
                .loginActivityClass())
                .putExtra("ib", false)
                .putParcelableArrayListExtra("mtpd", pushNotifications)

    }
}
