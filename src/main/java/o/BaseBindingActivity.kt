/*
 * Runs the login sequence for a data-binding screen and turns server actions into screen changes.
 * startLogin first makes sure a session exists, fetching one when it is missing. startBeforeAction
 * then picks a token login, an automatic login or a plain LoginActivity start.
 * processBeforePublicAction sends the credentials, stores the result on MainApplication and
 * re-enters startLogin through resumeLogin, which leads to processPublicAction for the final
 * request and navigation. Each request runs inside a RequestDialog whose success lambda picks the
 * next step and whose onError goes to AppErrorHandler, handleError or openLogin, while
 * handleAction maps the action types to navigation or endpoint calls. Reflected helper Methods are
 * looked up through ClassTable and cached under fixed integer keys.
 */
package o

import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.databinding.ViewDataBinding
import java.io.IOException
import java.lang.reflect.Method
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import app.ActionAbstract
import app.ScopeResolver.resolveScope
import app.ActionNavigate as NavigateAction
import app.ActionNavigateProtected as NavigateProtectedAction
import app.ActionProxy as ProxyAction
import app.AnalyticsEventDispatcher
import app.BaseBindingActivity as BindingActivity
import app.CrashlyticsLogger
import app.LoginHostActivity
import app.NavigatePublicAction
import app.NavigationTarget as Navigation
import app.ParameterList
import app.RequestParam
import common.ApiResult
import common.HandlerProvider
import common.MainApplication
import common.ParameterizedAction

/**
 * Base for screens that run the login flow and dispatch server actions. Each request is shown
 * through a RequestDialog, and its success and error callbacks decide the next screen.
 */
abstract class BaseBindingActivity<CONTENT_BINDING : ViewDataBinding> :
    BindingActivity<CONTENT_BINDING>() {

    /**
     * Static helpers take the activity as an explicit argument, so lambdas and callers outside the
     * instance can drive the flow on a given screen.
     */
    companion object {
        /**
         * Copies the tag value from the params into the activity's intent only when the error is a
         * server error and the params contain that key. In every other case the intent is left
         * untouched. Only the ActionProxy error callback in handleAction calls it, just before the
         * error is shown.
         */
        @JvmStatic
        fun markAppBlocked(baseActivity: BaseBindingActivity<*>, error: ApiErrors.ApiException, accountsToUpdate: ParameterList) {
            // Both checks must pass. A non-server error is ignored even when the key is present,
            // and a server error without the key changes nothing.
            if (AppErrorHandler.isServerError(error) && accountsToUpdate.hasKey("common/appBlockedPublicActionTag")) {
                baseActivity.intent.putExtra(
                    "common/appBlockedPublicActionTag",
                    findValue(accountsToUpdate, "common/appBlockedPublicActionTag")
                )
            }
        }

        /**
         * Called from the success callback of processBeforePublicAction after the login result has
         * been stored on MainApplication. The second pass through startLogin then sees whatever
         * session state the credential request left behind.
         */
        @JvmStatic
        fun resumeLogin(baseActivity: BaseBindingActivity<*>, enableBiometric: Boolean, loginIdentification: String) {
            // The session flag is read from the MainApplication at call time, so startLogin takes the session
            // path only if a session exists at that moment.
            baseActivity.startLogin(enableBiometric, MainApplication.from(baseActivity).hasSession(), loginIdentification)
        }

        /**
         * Picks exactly one of three exits, each ending in a return. A token login runs when
         * LoginOptions.dispatch reports true. An automatic login runs when the user is not
         * anonymous and auto-login is enabled. Otherwise LoginActivity opens directly. startLogin
         * passes its enableBiometric value as isPublicAction, and that value reaches openLogin and
         * handleLoginError as hasCause.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun startBeforeAction(baseActivity: BaseBindingActivity<*>, isPublicAction: Boolean, identificationRequestUrl: String?) {
            val context: Context = baseActivity
            val application = MainApplication.from(context)
            // The dispatch result is cast to Boolean, so any other return type fails here with a
            // ClassCastException before a request is built.
            val isTokenLogin = LoginOptions.dispatch(
                arrayOf<Any?>(), -1508076692, 1508076701,
                System.currentTimeMillis().toInt()
            ) as Boolean
            if (isTokenLogin) {
                // The body starts empty, so it holds only the authorization entries, the push
                // handle and the service type added below.
                val accounts: List<RequestParam> = ArrayList()
                // A null URL maps to ViewIdentifier.EMPTY, so the authorization params are always
                // built from a non-null identifier.
                val publicAction: ViewIdentifier =
                    if (identificationRequestUrl != null) ViewIdentifier.valueOf(identificationRequestUrl)
                    else ViewIdentifier.EMPTY
                val identifierRequestBody = accounts.toMutableList()
                // Appends the authorization entries before the push and service entries, which
                // fixes their order in the request list.
                addAuthorizationType(identifierRequestBody, publicAction, true)

                // The push handle has three outcomes. If push is not registered, it is an empty
                // string and the MainApplication's registered flag is reset. If registered and enabled, it is
                // the token. If registered but disabled, it stays null, and the null is still
                // added as a param.
                var devicePushNotificationToken: String? = null
                if (!PushRegistration.isRegistered(context)) {
                    (context.applicationContext as MainApplication).setPushRegistered(false)
                    devicePushNotificationToken = ""
                } else if ((context.applicationContext as MainApplication).isPushEnabled()) {
                    devicePushNotificationToken = PushRegistration.getToken(context)
                }

                // Added in all three cases. The value is "" when push is unregistered, the token
                // when push is enabled, and null when push is registered but disabled.
                identifierRequestBody.add(RequestParam("common/pushHandle", devicePushNotificationToken))
                identifierRequestBody.add(RequestParam("common/serviceType", "service/token"))

                // createTokenLoginRequest is open, so a subclass can replace the token request
                // while keeping this dialog and its callbacks.
                val request = baseActivity.createTokenLoginRequest(identifierRequestBody)
                // On success the returned action reaches openLogin as the template. The hand-off
                // only happens once continueAfterLogin runs its block. This branch passes false
                // where processPublicAction passes true.
                val dialog = RequestDialog.create(false, request) { action: ActionAbstract ->
                    continueAfterLogin(baseActivity, false, baseActivity.viewModel, identificationRequestUrl) {
                        val intent = baseActivity.intent
                        baseActivity.openLogin(
                            isPublicAction,
                            template = action,
                            startingScreen = intent?.getStringExtra("startingScreen")
                        )
                    }
                }
                // Token login failures go to handleLoginError, which sends most codes back to
                // LoginActivity instead of only showing a message.
                dialog.onError = { error: ApiErrors.ApiException ->
                    baseActivity.handleLoginError(error, isPublicAction)
                }
                dialog.show(baseActivity.supportFragmentManager)
                return
            }

            // Reached only when the token check returned false. An anonymous user, or auto-login
            // being off, skips to the plain LoginActivity start below.
            if (!isAnonymousUser(application.appUser()) && LoginOptions.isAutoLoginEnabled()) {
                // The login helper instance and its method are resolved at runtime and the method is cached.
                val loginRequests = (ClassTable.resolve(
                    (ViewConfiguration.getTouchSlop() shr 8) + 5874,
                    19 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    (29139 - MotionEvent.axisFromString("")).toChar()
                ) as Class<*>).getField("MediaBrowserCompatCustomActionResultReceiver").get(null)
                val publicAction: ViewIdentifier =
                    if (identificationRequestUrl != null) ViewIdentifier.valueOf(identificationRequestUrl)
                    else ViewIdentifier.EMPTY
                // The reflected call returns a request function and does not run it. RequestDialog
                // invokes the function later, when the dialog performs the request.
                val request = try {
                    val args = arrayOf<Any?>(application, publicAction)
                    var method = ClassTable.cache.get(-1793116544)
                    if (method == null) {
                        val offset = 5874 - Gravity.getAbsoluteGravity(0, 0)
                        val length = TextUtils.indexOf("", '0', 0) + 20
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ClassTable.resolve(
                            offset,
                            length,
                            ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 29140).toChar()
                        ) as Class<*>).getMethod(
                            "IconCompatParcelizer",
                            MainApplication::class.java,
                            ViewIdentifier::class.java
                        )
                        ClassTable.cache.put(-1793116544, method)
                    }
                    (method as Method).invoke(loginRequests, *args) as () -> Deferred<ApiResult<Unit>>
                } catch (e: Throwable) {
                    // Method.invoke wraps failures of the target in InvocationTargetException.
                    // Rethrowing the cause surfaces the target's own exception, and a lookup
                    // failure that has no cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                // This request yields Unit, so no template reaches openLogin, unlike the token
                // branch.
                val dialog = RequestDialog.create(request) { _: Unit ->
                    continueAfterLogin(baseActivity, false, baseActivity.viewModel, identificationRequestUrl) {
                        val intent = baseActivity.intent
                        baseActivity.openLogin(
                            isPublicAction,
                            startingScreen = intent?.getStringExtra("startingScreen")
                        )
                    }
                }
                dialog.onError = { error: ApiErrors.ApiException ->
                    baseActivity.handleLoginError(error, isPublicAction)
                }
                dialog.show(baseActivity.supportFragmentManager)
                return
            }

            // The plain path makes no request and only opens LoginActivity, still forwarding the
            // intent's startingScreen extra.
            val intent = baseActivity.intent
            baseActivity.openLogin(isPublicAction, startingScreen = intent?.getStringExtra("startingScreen"))
        }
    }

    /**
     * Resolved from the activity's scope on first access, under a lock. It is used only as an
     * argument to continueAfterLogin in both the companion and processPublicAction.
     */
    private val viewModel: LoginViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        resolveScope(this).get(LoginViewModel::class, null, null)
    }

    /**
     * Cleared at the start of processBeforePublicAction and set only through setResultPending.
     * processPublicAction copies it into the final request as isPublicActionFinished.
     */
    private var resultPending: Boolean = false
    protected fun isResultPending() = resultPending
    protected fun setResultPending() {
        resultPending = true
    }

    /**
     * Returns the AssetManager of this activity's own Resources instead of the inherited
     * implementation, so assets follow whatever resources the activity resolves.
     */
    override fun getAssets(): AssetManager = resources.assets

    /**
     * Sends the final login request and navigates on success. The body comes from buildPresetKeys,
     * and the nine-argument static "read" helper returns the request function. On success,
     * analytics are tracked when isPublicAction is set, then continueAfterLogin runs with true and
     * navigates before closing the task's affinity stack. Errors go to the inherited handleError.
     */
    @Suppress("UNCHECKED_CAST")
    fun processPublicAction(
        accountsToUpdate: List<RequestParam>? = null,
        isPublicAction: Boolean = false,
        disableUserAdvancedActions: Boolean = false,
        loginIdentification: String = "dash/login",
        originPublicAction: String? = null,
        needsToCallbackAction: Boolean = true
    ) {
        val context: Context = this
        // The cast throws ClassCastException if the application object is not a MainApplication.
        val application = context.applicationContext as MainApplication
        val identification: ViewIdentifier =
            if (originPublicAction != null) ViewIdentifier.valueOf(originPublicAction)
            else ViewIdentifier.EMPTY
        // Logs the download id before the request, so a crash during login carries it in the
        // Crashlytics log.
        CrashlyticsLogger.log("downloadID: " + application.downloadId())
        val loginRequests = (ClassTable.resolve(
            5874 - ExpandableListView.getPackedPositionType(0L),
            (Process.myTid() shr 22) + 19,
            (29140 - TextUtils.indexOf("", "", 0)).toChar()
        ) as Class<*>).getField("MediaBrowserCompatCustomActionResultReceiver").get(null)
        // A null params list becomes an empty one, so buildPresetKeys always receives a list.
        val identificatorRequestBody = buildPresetKeys(
            accountsToUpdate ?: ArrayList(),
            identification,
            context,
            needsToCallbackAction
        )
        // The flag is read once here. Calling setResultPending after this point does not change
        // the request already built.
        val isPublicActionFinished = resultPending
        val request = try {
            // The nine arguments must match the nine parameter types passed to getMethod below, in
            // the same order. Any mismatch fails at invoke.
            val args = arrayOf<Any?>(
                loginRequests, application, loginIdentification, identificatorRequestBody,
                identification, isPublicActionFinished, null, 32, null
            )
            var method = ClassTable.cache.get(-241194969)
            if (method == null) {
                method = (ClassTable.resolve(
                    5874 - KeyEvent.keyCodeFromString(""),
                    19 - View.combineMeasuredStates(0, 0),
                    (29140 - ExpandableListView.getPackedPositionType(0L)).toChar()
                ) as Class<*>).getMethod(
                    "read",
                    ClassTable.resolve(
                        5874 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        18 - TextUtils.lastIndexOf("", '0'),
                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 29140).toChar()
                    ) as Class<*>,
                    MainApplication::class.java,
                    String::class.java,
                    List::class.java,
                    ViewIdentifier::class.java,
                    Boolean::class.javaPrimitiveType,
                    ViewIdentifier::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                ClassTable.cache.put(-241194969, method)
            }
            (method as Method).invoke(null, *args) as () -> Deferred<ApiResult<Navigation>>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The success lambda receives the Navigation produced by the request, and it is used only
        // after continueAfterLogin runs the block.
        val dialog = RequestDialog.create(false, request) { navigation: Navigation ->
            if (isPublicAction) {
                // Sent only for public actions. startLogin passes enableBiometric as
                // disableUserAdvancedActions, so a biometric login with true is labelled "login
                // method: fingerprint" and false gives "login method: pin".
                Analytics.trackEvent(
                    context,
                    "login:success",
                    listOf(
                        RequestParam("crmb.loginStatus", "LOGGED IN"),
                        RequestParam("crmb.loginSuccess", "1"),
                        RequestParam(
                            "crmb.loginMethod",
                            if (disableUserAdvancedActions) "login method: fingerprint" else "login method: pin"
                        )
                    )
                )
            }
            // Navigation starts first. finishAffinity then closes this activity and those below it
            // with the same affinity, so Back does not lead into the login screens again.
            continueAfterLogin(this, true, viewModel, originPublicAction) {
                navigate(navigation)
                finishAffinity()
            }
        }
        // Unlike the login-error paths, failures here go to the inherited handleError, not to
        // handleLoginError.
        dialog.onError = { error: ApiErrors.ApiException -> handleError(error) }
        dialog.show(supportFragmentManager)
    }

    /**
     * Sends the user's credentials, stores the response on MainApplication and continues through
     * resumeLogin on success. A biometric login uses the user's loginWithCipher. Otherwise the
     * reflected static "write" helper is called with the user, device id and identification.
     */
    @Suppress("UNCHECKED_CAST")
    fun processBeforePublicAction(
        loginIdentification: String = "",
        enableBiometric: Boolean = false,
        @Suppress("UNUSED_PARAMETER") hasSession: Boolean = MainApplication.from(this).hasSession(),
        withCipher: Cipher? = null
    ) {
        // Both the pending flag and any earlier login result are reset, so state from a previous
        // attempt cannot leak into this one.
        resultPending = false
        val application = MainApplication.from(this)
        application.setLoginResult(null)

        // Because the request is a lambda, the user and device id are read when RequestDialog runs
        // it, not when this method is called.
        val request: () -> Deferred<ApiResult<LoginResponse<*>>> = {
            if (enableBiometric) {
                // The cipher is forwarded as given, including null when no cipher was passed.
                application.appUser().loginWithCipher(application.deviceId(), cipher = withCipher)
            } else {
                val user = application.appUser()
                val deviceId = application.deviceId()
                val identification: ViewIdentifier = ViewIdentifier.valueOf(loginIdentification)
                try {
                    // Six arguments match the six parameter types given to getMethod. The
                    // CoroutineScope slot receives null.
                    val args = arrayOf<Any?>(user, deviceId, identification, null, 4, null)
                    var method = ClassTable.cache.get(1248608979)
                    if (method == null) {
                        method = (ClassTable.resolve(
                            ((Process.getThreadPriority(0) + 20) shr 6) + 3864,
                            20 - KeyEvent.normalizeMetaState(0),
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 64206).toChar()
                        ) as Class<*>).getMethod(
                            "write",
                            User::class.java,
                            String::class.java,
                            ViewIdentifier::class.java,
                            CoroutineScope::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ClassTable.cache.put(1248608979, method)
                    }
                    (method as Method).invoke(null, *args) as Deferred<ApiResult<LoginResponse<*>>>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // The result is stored before resumeLogin runs, so the next stage can read it from
        // MainApplication.
        val dialog = RequestDialog.create(request) { result: LoginResponse<*> ->
            application.setLoginResult(result)
            resumeLogin(this, enableBiometric, loginIdentification)
        }
        dialog.onError = { error: ApiErrors.ApiException ->
            var shownError = error
            // Network failures are reported with a dedicated error code.
            if (error.cause is IOException) {
                // The replacement exception keeps the original message but carries code 7, and
                // showError displays that instead of the original.
                shownError = ApiErrors.ApiException(7, error.message)
            }
            AppErrorHandler.showError(this, shownError)
        }
        dialog.show(supportFragmentManager)
    }

    /**
     * With a session, this goes straight to processPublicAction, using enableBiometric as
     * disableUserAdvancedActions. Without one, a session is fetched first and startBeforeAction
     * follows. For example, resumeLogin after a successful credential request with a live session
     * lands in the first branch.
     */
    open fun startLogin(enableBiometric: Boolean, hasSession: Boolean, identificationRequestUrl: String?) {
        if (hasSession) {
            processPublicAction(
                isPublicAction = true,
                disableUserAdvancedActions = enableBiometric,
                originPublicAction = identificationRequestUrl
            )
            return
        }
        val context: Context = this
        val application = context.applicationContext as MainApplication
        // fetch is called now to build the request, and the dialog then runs it. Its Unit result
        // is discarded.
        val dialog = RequestDialog.create(SessionRequests.fetch(application)) { _: Unit ->
            startBeforeAction(this, enableBiometric, identificationRequestUrl)
        }
        // A failure that is not a server error still continues to startBeforeAction, as if the
        // fetch had succeeded. Only server errors stop the flow and are shown.
        dialog.onError = { error: ApiErrors.ApiException ->
            if (!AppErrorHandler.isServerError(error)) {
                startBeforeAction(this, enableBiometric, identificationRequestUrl)
            } else {
                AppErrorHandler.showError(this, error)
            }
        }
        dialog.show(supportFragmentManager)
    }

    /**
     * Builds the token-login request through the reflected static "write" helper, using the fixed
     * "dash/loginToken" path, the given params, an EMPTY identification and false. It returns the
     * function without running it, so the caller's dialog decides when the request is sent.
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun createTokenLoginRequest(maskedUrl: List<RequestParam>): () -> Deferred<ApiResult<ActionAbstract>> {
        val loginRequests = (ClassTable.resolve(
            5874 - KeyEvent.getDeadChar(0, 0),
            TextUtils.getOffsetAfter("", 0) + 19,
            (TextUtils.indexOf("", '0') + 29141).toChar()
        ) as Class<*>).getField("MediaBrowserCompatCustomActionResultReceiver").get(null)
        val context: Context = this
        val application = context.applicationContext as MainApplication
        val loginIdentification = ViewIdentifier.EMPTY
        try {
            // Nine arguments in the order of the nine parameter types given to getMethod. The
            // helper instance read from the static field comes first.
            val args = arrayOf<Any?>(
                loginRequests, application, "dash/loginToken", maskedUrl,
                loginIdentification, false, null, 32, null
            )
            var method = ClassTable.cache.get(493224902)
            if (method == null) {
                method = (ClassTable.resolve(
                    KeyEvent.getDeadChar(0, 0) + 5874,
                    19 - Color.argb(0, 0, 0, 0),
                    (((Process.getThreadPriority(0) + 20) shr 6) + 29140).toChar()
                ) as Class<*>).getMethod(
                    "write",
                    ClassTable.resolve(
                        5873 - ImageFormat.getBitsPerPixel(0),
                        19 - TextUtils.indexOf("", ""),
                        (29140 - View.MeasureSpec.getMode(0)).toChar()
                    ) as Class<*>,
                    MainApplication::class.java,
                    String::class.java,
                    List::class.java,
                    ViewIdentifier::class.java,
                    Boolean::class.javaPrimitiveType,
                    ViewIdentifier::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                ClassTable.cache.put(493224902, method)
            }
            // The cast is unchecked. A different function type from the helper surfaces only when
            // the dialog invokes the function.
            return (method as Method).invoke(null, *args) as () -> Deferred<ApiResult<ActionAbstract>>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Gets an application error code from the exception and chooses between opening the login
     * screen and showing the error. A code outside the listed values, on an error that is neither
     * a server error nor a signature-verification failure, opens LoginActivity carrying that code.
     * For example, 9600 is shown through AppErrorHandler instead.
     */
    protected open fun handleLoginError(error: ApiErrors.ApiException, hasCause: Boolean) {
        val appErrorCode = ApiErrors.ApiException.dispatch(
            arrayOf<Any?>(error), -1587348078, 1587348078, System.identityHashCode(error)
        ) as Int
        if (!AppErrorHandler.isMobileSignatureVerificationFailed(appErrorCode) &&
            !AppErrorHandler.isServerError(error) &&
            appErrorCode != 10000 && appErrorCode != 9600 && appErrorCode != 90004 &&
            appErrorCode != 30000 && appErrorCode != 300001
        ) {
            // The code is fetched again through the same dispatch call and passed as errorCode.
            // hasCause is forwarded unchanged.
            openLogin(
                hasCause,
                ApiErrors.ApiException.dispatch(
                    arrayOf<Any?>(error), -1587348078, 1587348078, System.identityHashCode(error)
                ) as Int
            )
            return
        }
        AppErrorHandler.showError(this, error)
    }

    /**
     * Restarts at the home activity with FLAG_ACTIVITY_CLEAR_TOP, then closes this affinity stack.
     */
    override fun restartApp(identification: RequestParam?) {
        val context: Context = this
        val application = context.applicationContext as MainApplication
        val appClass = application.screens().homeActivity()
        val intent = Intent(context, appClass)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // A non-null param is copied as a single extra under its own key. A null param adds no
        // extra.
        identification?.let {
            intent.putExtra(it.key, it.value)
        }
        startActivity(intent)
        finishAffinity()
    }

    /**
     * Forwards hasCause, errorCode, template and startingScreen to LoginActivity.createIntent.
     * This activity is not finished, so it stays under the login screen.
     */
    open fun openLogin(
        hasCause: Boolean,
        errorCode: Int? = null,
        template: ActionAbstract? = null,
        startingScreen: String? = null
    ) {
        // The MainApplication's MobileSignatureOrchestrator is cancelled before LoginActivity is started.
        val context: Context = this
        val application = context.applicationContext as MainApplication
        (MainApplication.dispatch(
            arrayOf<Any?>(application), 1989979639, -1989979632, System.identityHashCode(application)
        ) as MobileSignatureOrchestrator).cancel(false, false)
        // Starts LoginActivity only after the cancel above has returned.
        startActivity(LoginActivity.createIntent(context, hasCause, errorCode, template, startingScreen))
    }

    /**
     * Final, so every subclass shows errors through AppErrorHandler.
     */
    final override fun showError(error: ApiErrors.ApiException) {
        AppErrorHandler.showError(this, error)
    }

    /**
     * Dispatches on the action type string. The four types handled here each return, and any other
     * type falls through to the superclass. For the three navigate types, a target already present
     * on the action is navigated to at once with no request. ActionProxy results are fed back into
     * handleAction, so the server may answer with another action.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun handleAction(template: ActionAbstract) {
        when (template.actionType()) {
            "ActionNavigatePublic" -> {
                // A null navigation on ActionNavigatePublic makes no request and nothing happens.
                val data = (template as NavigatePublicAction).navigation
                if (data != null) {
                    navigate(data)
                }
                return
            }
            "ActionProxy" -> {
                template as ProxyAction
                // The activity's Application is cast to HandlerProvider, and each endpoint call
                // receives it.
                val apiProvider = application as HandlerProvider
                val accountsToUpdate = paramsOf(template as ParameterizedAction)
                // ActionRequest supplies the identification. If the MainApplication requires login for
                // navigation, the action's params get device params and are sent through the
                // reflected helper with sendRequest. Otherwise the endpoint is called directly
                // with the action's params.
                val request = { identification: ViewIdentifier ->
                    val context: Context = this
                    if ((context.applicationContext as MainApplication).requiresLoginForNavigation()) {
                        val distance = PointF.length(0.0f, 0.0f)
                        val offset = 5874 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1)
                        val length = TextUtils.indexOf("", '0', 0, 0) + 20
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        // The helper instance is read from a static field of a class resolved
                        // through ClassTable. It becomes the first argument of the reflected call.
                        val actionRequests = (ClassTable.resolve(
                            offset,
                            length,
                            ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 29140).toChar()
                        ) as Class<*>).getField("MediaBrowserCompatCustomActionResultReceiver").get(null)
                        // Unlike the direct call below, the login-required path sends the action's
                        // params after buildPresetKeys has added device params for this
                        // identification.
                        val identificatorRequestBody =
                            buildPresetKeys(accountsToUpdate, identification, this, true)
                        // Passed as the Function1 parameter of the reflected helper, which
                        // supplies the params list it is called with.
                        val sendRequest = { params: List<RequestParam> ->
                            ActionRequests.proxy(apiProvider, (template as ProxyAction).endpoint, params)
                                .invoke() as Deferred<ApiResult<ActionAbstract>>
                        }
                        val app = applicationContext as MainApplication
                        try {
                            // Ten arguments matching the ten parameter types given to getMethod.
                            val args = arrayOf<Any?>(
                                actionRequests, identificatorRequestBody, sendRequest, identification,
                                app, false, null, null, 112, null
                            )
                            // All three action branches use the same key and the same lookup, so
                            // whichever branch runs first fills the cache for the other two.
                            var method = ClassTable.cache.get(1152688281)
                            if (method == null) {
                                val classOffset = 5874 - TextUtils.getTrimmedLength("")
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = (ClassTable.resolve(
                                    classOffset,
                                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 18,
                                    (29140 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                                ) as Class<*>).getMethod(
                                    "MediaBrowserCompatCustomActionResultReceiver",
                                    ClassTable.resolve(
                                        View.MeasureSpec.getMode(0) + 5874,
                                        18 - TextUtils.indexOf("", '0', 0),
                                        (TextUtils.getOffsetBefore("", 0) + 29140).toChar()
                                    ) as Class<*>,
                                    List::class.java,
                                    Function1::class.java,
                                    ViewIdentifier::class.java,
                                    MainApplication::class.java,
                                    Boolean::class.javaPrimitiveType,
                                    ViewIdentifier::class.java,
                                    CoroutineScope::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ClassTable.cache.put(1152688281, method)
                            }
                            (method as Method).invoke(null, *args) as Deferred<ApiResult<ActionAbstract>>
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // When login is not required, the raw action params are sent without
                        // buildPresetKeys.
                        ActionRequests.proxy(apiProvider, (template as ProxyAction).endpoint, accountsToUpdate)
                            .invoke() as Deferred<ApiResult<ActionAbstract>>
                    }
                }
                // A success with null data does nothing. On error, markAppBlocked may first copy
                // the blocked tag into the intent, and then the error is shown.
                val function = { data: ActionAbstract?, error: ApiErrors.ApiException? ->
                    if (error == null) {
                        if (data != null) {
                            handleAction(data)
                        }
                    } else {
                        markAppBlocked(this, error, accountsToUpdate)
                        AppErrorHandler.showError(this, error)
                    }
                }
                // The created ActionRequest is not stored here. It is given the request lambda and
                // the result callback.
                ActionRequest(this, request, onResult = function)
                return
            }
            "ActionNavigate" -> {
                // When the action already carries a target, no request is made.
                val data = (template as NavigateAction).target
                if (data != null) {
                    navigate(data)
                    return
                }
                val apiProvider = application as HandlerProvider
                val accountsToUpdate = paramsOf(template as ParameterizedAction)
                val request = { identification: ViewIdentifier ->
                    val context: Context = this
                    if ((context.applicationContext as MainApplication).requiresLoginForNavigation()) {
                        val distance = PointF.length(0.0f, 0.0f)
                        val offset = 5874 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1)
                        val length = TextUtils.indexOf("", '0', 0, 0) + 20
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val actionRequests = (ClassTable.resolve(
                            offset,
                            length,
                            ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 29140).toChar()
                        ) as Class<*>).getField("MediaBrowserCompatCustomActionResultReceiver").get(null)
                        val identificatorRequestBody =
                            buildPresetKeys(accountsToUpdate, identification, this, true)
                        val sendRequest = { params: List<RequestParam> ->
                            ActionRequests.navigate(apiProvider, (template as NavigateAction).endpoint, params)
                                .invoke() as Deferred<ApiResult<Navigation>>
                        }
                        val app = applicationContext as MainApplication
                        try {
                            val args = arrayOf<Any?>(
                                actionRequests, identificatorRequestBody, sendRequest, identification,
                                app, false, null, null, 112, null
                            )
                            var method = ClassTable.cache.get(1152688281)
                            if (method == null) {
                                val classOffset = 5874 - TextUtils.getTrimmedLength("")
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = (ClassTable.resolve(
                                    classOffset,
                                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 18,
                                    (29140 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                                ) as Class<*>).getMethod(
                                    "MediaBrowserCompatCustomActionResultReceiver",
                                    ClassTable.resolve(
                                        View.MeasureSpec.getMode(0) + 5874,
                                        18 - TextUtils.indexOf("", '0', 0),
                                        (TextUtils.getOffsetBefore("", 0) + 29140).toChar()
                                    ) as Class<*>,
                                    List::class.java,
                                    Function1::class.java,
                                    ViewIdentifier::class.java,
                                    MainApplication::class.java,
                                    Boolean::class.javaPrimitiveType,
                                    ViewIdentifier::class.java,
                                    CoroutineScope::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ClassTable.cache.put(1152688281, method)
                            }
                            (method as Method).invoke(null, *args) as Deferred<ApiResult<Navigation>>
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        ActionRequests.navigate(apiProvider, (template as NavigateAction).endpoint, accountsToUpdate)
                            .invoke() as Deferred<ApiResult<Navigation>>
                    }
                }
                val context: Context = this
                // The blocking flag is read once, when the action is handled, not when the request
                // completes.
                val isNavigationBlocking = (context.applicationContext as MainApplication).isNavigationBlocking()
                // Only plain navigation passes the MainApplication's blocking flag; protected navigation uses
                // ActionRequest's default. A success must carry a navigation, because a null
                // result with no error throws at the non-null assertion.
                ActionRequest(this, request, isNavigationBlocking) { result: Navigation?, error: ApiErrors.ApiException? ->
                    if (error == null) {
                        navigate(result!!)
                    } else {
                        AppErrorHandler.showError(this, error)
                    }
                }
                return
            }
            "ActionNavigateProtected" -> {
                // Same flow as ActionNavigate, but it uses the navigateProtected endpoint and does
                // not pass the blocking flag.
                val data = (template as NavigateProtectedAction).target
                if (data != null) {
                    navigate(data)
                    return
                }
                val apiProvider = application as HandlerProvider
                val accountsToUpdate = paramsOf(template as ParameterizedAction)
                val request = { identification: ViewIdentifier ->
                    val context: Context = this
                    if ((context.applicationContext as MainApplication).requiresLoginForNavigation()) {
                        val distance = PointF.length(0.0f, 0.0f)
                        val offset = 5874 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1)
                        val length = TextUtils.indexOf("", '0', 0, 0) + 20
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val actionRequests = (ClassTable.resolve(
                            offset,
                            length,
                            ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 29140).toChar()
                        ) as Class<*>).getField("MediaBrowserCompatCustomActionResultReceiver").get(null)
                        val identificatorRequestBody =
                            buildPresetKeys(accountsToUpdate, identification, this, true)
                        val sendRequest = { params: List<RequestParam> ->
                            ActionRequests.navigateProtected(
                                apiProvider,
                                (template as NavigateProtectedAction).endpoint,
                                params
                            ).invoke() as Deferred<ApiResult<Navigation>>
                        }
                        val app = applicationContext as MainApplication
                        try {
                            val args = arrayOf<Any?>(
                                actionRequests, identificatorRequestBody, sendRequest, identification,
                                app, false, null, null, 112, null
                            )
                            var method = ClassTable.cache.get(1152688281)
                            if (method == null) {
                                val classOffset = 5874 - TextUtils.getTrimmedLength("")
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = (ClassTable.resolve(
                                    classOffset,
                                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 18,
                                    (29140 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                                ) as Class<*>).getMethod(
                                    "MediaBrowserCompatCustomActionResultReceiver",
                                    ClassTable.resolve(
                                        View.MeasureSpec.getMode(0) + 5874,
                                        18 - TextUtils.indexOf("", '0', 0),
                                        (TextUtils.getOffsetBefore("", 0) + 29140).toChar()
                                    ) as Class<*>,
                                    List::class.java,
                                    Function1::class.java,
                                    ViewIdentifier::class.java,
                                    MainApplication::class.java,
                                    Boolean::class.javaPrimitiveType,
                                    ViewIdentifier::class.java,
                                    CoroutineScope::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ClassTable.cache.put(1152688281, method)
                            }
                            (method as Method).invoke(null, *args) as Deferred<ApiResult<Navigation>>
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        ActionRequests.navigateProtected(
                            apiProvider,
                            (template as NavigateProtectedAction).endpoint,
                            accountsToUpdate
                        ).invoke() as Deferred<ApiResult<Navigation>>
                    }
                }
                // Errors are only shown. Unlike ActionProxy, markAppBlocked is not called here.
                ActionRequest(this, request, onResult = { result: Navigation?, error: ApiErrors.ApiException? ->
                    if (error == null) {
                        navigate(result!!)
                    } else {
                        AppErrorHandler.showError(this, error)
                    }
                })
                return
            }
        }
        // Any action type not matched above is left to the superclass.
        super.handleAction(template)
    }

    /**
     * Handles three command names locally and passes every other command to the superclass.
     */
    override fun handleCommand(response: AppCommand) {
        val action = response.command
        when (action) {
            "languageChange" -> {
                val appContext = applicationContext as MainApplication
                // A null selected language is treated as the initial navigation. The last argument
                // is false only when this screen is itself a LoginActivity.
                val isInitialNavigation = appContext.selectedLanguage() == null
                startActivity(
                    LoginHostActivity.createIntentWithOptions(this, true, isInitialNavigation, this !is LoginActivity)
                )
                return
            }
            "activate_banking" -> {
                // Starts banking activation without finishing the current screen.
                startActivity(BankingActivationActivity.createIntent(this, true))
                return
            }
            "clear_notifications" -> {
                (ClassTable.resolve(
                    4695 - View.combineMeasuredStates(0, 0),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 11,
                    ((Process.myPid() shr 22) + 41387).toChar()
                ) as Class<*>).getField("write").get(null)
                // The whole command response is passed along with this activity.
                NotificationCenter.clearNotifications(response, this)
                return
            }
        }
        // Reached only for commands other than the three handled above, since each of those
        // returns.
        super.handleCommand(response)
    }

    /**
     * Open and used by every navigation path in this class, so an override changes where all of
     * them lead. By default it starts NavigationActivity with the target.
     */
    open fun navigate(data: Navigation) {
        startActivity(NavigationActivity.createIntent(this, data))
    }
}
