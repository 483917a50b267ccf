/*
 * Hosts the token screens in one container and serves as the listener for all of their fragments.
 * Each callback shows a fragment, calls the fragment manager with a tag, starts an activity or
 * opens a request dialog. onInitViews picks the first screen from the error-code extra and the
 * saved flags. It then starts an IO coroutine that may fetch a pending secure3D token and run a
 * starting-screen quick action. loginMode is set by whichever callback opens LoginFragment and is
 * read later by onPinEntered, so those calls must come in that order. A scanned QR message is kept
 * in lastQrMessage until onQrConfirmed turns it into a token screen.
 */
package o

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.view.ViewConfiguration
import android.widget.CompoundButton
import app.TokenStatusFragment
import hr.telleza.android.jimba.mUCI.sme.sk.R
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Activity behind the token flow; most fragment callbacks end in Navigation.show on the binding's
 * container or in a call to MediaBrowserCompatCustomActionResultReceiver on supportFragmentManager
 * with a tag.
 */
class DeliveryMechanism : BaseBindingActivity<ActivityTokenBinding>(),
    TokenFragment.Listener,
    LoginFragment.Listener,
    TokenSettingsFragment.Listener,
    ChangePinFragment.Listener,
    CodeEntryFragment.Listener,
    CodeStartFragment.Listener,
    InfoFragment.Listener,
    TokenScanQRHomeFragment.Listener,
    TokenScanQRFragment.Listener,
    QrReviewFragment.Listener,
    UserIdInfoFragment.Listener,
    TokenStatusFragment.Callback {

    /**
     * Login flow that was started before the PIN was requested (1 - unlock, 2 - fingerprint setup,
     * 3 and 4 - user status change)
     */
    private var loginMode: Int = 0

    private var fragmentStateMarked: Boolean = false

    /**
     * Raw text of the last QR code whose parse result was not Invalid; onQrScanned sets it and
     * onQrConfirmed reads it, and onQrConfirmed shows nothing while it is still null.
     */
    private var lastQrMessage: String? = null

    /**
     * Indicates if the user ID info screen has already been shown
     */
    private var userBlockedScreenShown: Boolean = false

    /**
     * User status code (100 or 101), 0 when unknown
     */
    private var userStatus: Int = 0

    /**
     * Set before the pending-token request starts, so a second onInitViews run restored from
     * STATE_PENDING_TOKEN_FETCHED skips the request; the IO coroutine writes it and
     * onSaveInstanceState reads it.
     */
    private var pendingTokenFetched: Boolean = false

    /**
     * Indicates if user has logged in using fingerprint
     */
    private val loggedInWithFingerprint: Boolean by lazy {
        // Read once from the launching intent; when the extra is absent it is false, and
        // onUnlockRequested then shows the token without asking for a PIN.
        intent.getBooleanExtra(
            EXTRA_LOGGED_IN_WITH_FP,
            false
        )
    }

    /**
     * Resolved from the activity's Koin scope on first use through
     * MediaBrowserCompatCustomActionResultReceiver with the QrMessageParser class; SYNCHRONIZED
     * lets the initializer run only once even if two threads read it at the same time.
     */
    private val qrMessageParser: QrMessageParser by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        AndroidKoinScopeExt.getKoinScope(this)
            .MediaBrowserCompatCustomActionResultReceiver(QrMessageParser::class, null, null)
    }

    /**
     * Resolved the same way as qrMessageParser; only the PIN mode 2 branch of onPinEntered uses
     * it.
     */
    private val biometricAuthenticator: BiometricAuthenticator by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        AndroidKoinScopeExt.getKoinScope(this)
            .MediaBrowserCompatCustomActionResultReceiver(BiometricAuthenticator::class, null, null)
    }

    override val shouldSecureWindow: Boolean = true

    /**
     * Order matters: the status and the flags are restored before the first screen is chosen, and
     * the startup action runs on the main thread only after the background coroutine has been
     * launched.
     */
    override fun onInitViews(savedInstanceState: Bundle?) {
        (applicationContext as App).setLocked(false)

        val errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, 0)
        // A missing extra reads as 0 and maps to status 100, code 101 stays 101, and any other
        // code, for example 5, leaves the status unknown as 0.
        userStatus = when (errorCode) {
            0 -> 100
            101 -> 101
            else -> 0
        }

        // Restored before the first screen is chosen, so after recreation the user ID info screen
        // does not come back once onUserIdInfoClosed or onShowQrHome has set the flag.
        userBlockedScreenShown = savedInstanceState?.getBoolean(STATE_USER_BLOCKED_SCREEN_SHOWN) ?: false

        // Only an empty container gets a first screen; after recreation the fragment manager has
        // already restored the shown fragment, and adding another would stack a duplicate.
        if (supportFragmentManager.findFragmentById(requireBinding().container.id) == null) {
            // Status 101 with the info screen not yet seen gives UserIdInfoFragment; otherwise it
            // gives the home screen chosen by the QR-home flag, the same choice createHomeFragment
            // makes, paired with its tag.
            val screen = if (userStatus == 101 && !userBlockedScreenShown)
                UserIdInfoFragment() to "UserIdInfoFragment"
            else
                if (FeatureFlags.isQrHomeEnabled()) {
                    TokenScanQRHomeFragment() to "TokenScanQRHomeFragment"
                } else {
                    (applicationContext as App).tokenComponent().createTokenFragment() to "TokenFragment"
                }
            // screen.second is the tag that handleQuickAction and openTokenSettings later look
            // fragments up by, so it must match the fragment type.
            Navigation.show(this, requireBinding().container.id, screen.first, true, screen.second)
        }

        // Restored after the screen is placed but before the coroutine below reads it.
        pendingTokenFetched = savedInstanceState?.getBoolean(STATE_PENDING_TOKEN_FETCHED)
            ?: false

        // Runs on Dispatchers.IO in the scope returned by convertNumberToBigInteger.write(this);
        // every step that touches the UI is moved to Dispatchers.Main with withContext.
        convertNumberToBigInteger.write(this).launch(Dispatchers.IO) {
            // The pending 3-D Secure token is requested only once per screen instance
            if (FeatureFlags.dispatch(
                    arrayOf<Any?>(),
                    -1508076692,
                    1508076701,
                    System.currentTimeMillis().toInt()
                ) as Boolean && !pendingTokenFetched
            ) {
                // Set before the delay and the request, so a save during the wait already records
                // the request as made and a recreated screen does not send it again.
                pendingTokenFetched = true
                delay(1000L)
                // ApiRequests.request returns a function; calling it gives a Deferred, and await
                // suspends the IO coroutine until a result carrying data or an error arrives.
                val result = ApiRequests.request(
                    App.from(this@DeliveryMechanism),
                    "secure3D/pendingToken",
                    null
                )().await()
                val error = result.error
                if (error != null) {
                    // The error is turned into an Int code through
                    // ApiErrors.ApiException.dispatch, and ErrorHandler.isCriticalCode on that
                    // code picks the branch.
                    val code = ApiErrors.ApiException.dispatch(
                        arrayOf<Any?>(error),
                        -1587348078,
                        1587348078,
                        System.identityHashCode(error)
                    ) as Int
                    // Non-critical errors are logged and shown only when ErrorHandler.isReportable
                    // allows it; critical ones are always logged and shown.
                    if (!ErrorHandler.isCriticalCode(code)) {
                        if (ErrorHandler.isReportable(error)) {
                            ErrorLogger.log(error)
                            ErrorHandler.showError(this@DeliveryMechanism, error)
                        }
                    } else {
                        ErrorLogger.log(error)
                        ErrorHandler.showError(this@DeliveryMechanism, error)
                    }
                } else {
                    // The returned action goes to handleAction on Dispatchers.Main; a result with
                    // neither error nor data does nothing.
                    val pendingAction = result.data
                    if (pendingAction != null) {
                        withContext(Dispatchers.Main) {
                            handleAction(pendingAction)
                        }
                    }
                }
            }

            // Read after the pending-token step in the same coroutine, so a quick action never
            // runs before the pending action is handled; the extra is removed so later reads of
            // the intent find nothing.
            intent.getStringExtra(EXTRA_STARTING_SCREEN)?.let { to ->
                intent.removeExtra(EXTRA_STARTING_SCREEN)
                withContext(Dispatchers.Main) {
                    handleQuickAction(to)
                }
            }
        }

        // Handled here on the main thread while onInitViews is still running, so it starts before
        // any withContext(Dispatchers.Main) block of the coroutine above; the extra is removed
        // after it is read.
        intent.getParcelableExtra<ServerAction>(EXTRA_STARTUP_ACTION)?.let { startupAction ->
            intent.removeExtra(EXTRA_STARTUP_ACTION)
            handleAction(startupAction)
        }
    }

    /**
     * Maps a quick-action string to a screen; unknown strings, and targets that are already
     * showing, do nothing. For example "prelogin:smartkey+settings" does nothing while
     * TokenSettingsFragment is current, but from the home screen it calls openTokenSettings.
     */
    fun handleQuickAction(succeedUserAction: String) {
        val currentFragment = Navigation.currentFragment(supportFragmentManager)

        // Security screen is opened only for users having the right with code 6
        if (succeedUserAction == "prelogin:smartkey+security") {
            // Without that right, the call falls through to the other checks, none of which match
            // this string, so nothing opens.
            if ((applicationContext as App).tokenComponent().userRights().any { it.toInt() == 6 }) {
                // Settings are placed first, so that coming back from SecurityActivity lands on
                // the settings screen.
                openTokenSettings()
                startActivity(SecurityActivity.createIntent(this, userStatus))
                return
            }
        }

        if (succeedUserAction == "prelogin:smartkey+settings") {
            if (currentFragment?.tag != "TokenSettingsFragment") {
                openTokenSettings()
                return
            }
        }

        if (succeedUserAction == "prelogin:smartkey+menu") {
            // Either home tag counts as already home, so the reset runs only from other screens;
            // the tag chosen under the flag must match the fragment that createHomeFragment builds
            // under the same flag.
            if (currentFragment?.tag != "TokenScanQRHomeFragment" && currentFragment?.tag != "TokenFragment") {
                resetToScreen(
                    fragment = createHomeFragment(),
                    tag = if (!FeatureFlags.isQrHomeEnabled()) {
                        "TokenFragment"
                    } else {
                        "TokenScanQRHomeFragment"
                    }
                )
            }
        }
    }

    /**
     * When no fragment carries the settings tag, a new settings screen is shown; otherwise
     * MediaBrowserCompatCustomActionResultReceiver is called with the MediaBrowserCompatMediaItem
     * result for that tag, -1 and 0, and no second copy is added.
     */
    private fun openTokenSettings() {
        if (supportFragmentManager.findFragmentByTag("TokenSettingsFragment") == null) {
            showTokenSettings()
            return
        }
        val fragmentManager = supportFragmentManager
        fragmentManager.MediaBrowserCompatCustomActionResultReceiver(
            fragmentManager.MediaBrowserCompatMediaItem("TokenSettingsFragment", -1, 0),
            false
        )
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Both flags are saved under the same keys that onInitViews reads, so neither the one-time
     * pending request nor the user ID info screen repeats after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_PENDING_TOKEN_FETCHED, pendingTokenFetched)
        outState.putBoolean(STATE_USER_BLOCKED_SCREEN_SHOWN, userBlockedScreenShown)
    }

    /**
     * The current state string is written to preferences only when both fingerprint login and
     * device unlock are disabled.
     */
    override fun onDestroy() {
        val app = App.from(this)
        if (!app.isFingerprintLoginEnabled() && !app.isDeviceUnlockEnabled()) {
            StateSaver.save(app.preferences(), app.currentState(false).toString())
        }
        super.onDestroy()
    }

    /**
     * Three cases: if the list from IconCompatParcelizer holds more than one entry, default back
     * handling runs; otherwise a non-home screen is replaced by the home screen; on the home
     * screen, AppState.dispatch gets the app, this activity and 2.
     */
    override fun onBackPressed() {
        KeyboardUtils.hide(this)
        val backStack = supportFragmentManager.IconCompatParcelizer
        if (backStack != null && backStack.size > 1) {
            super.onBackPressed()
            return
        }
        val currentFragment = Navigation.currentFragment(supportFragmentManager)
        // A null current fragment is not replaced and goes on to AppState.dispatch.
        if (currentFragment != null && currentFragment !is TokenScanQRHomeFragment && currentFragment !is TokenFragment) {
            resetToScreen(
                createHomeFragment(),
                if (FeatureFlags.isQrHomeEnabled()) "TokenScanQRHomeFragment" else "TokenFragment"
            )
            return
        }
        AppState.dispatch(
            arrayOf<Any?>(applicationContext as App, this, null, 2, null),
            -1159238131,
            1159238134,
            2
        )
    }

    /**
     * Same flag-based choice as the first screen in onInitViews; callers must pass the matching
     * tag, TokenScanQRHomeFragment or TokenFragment, because lookups by tag rely on it.
     */
    private fun createHomeFragment(): id {
        return if (FeatureFlags.isQrHomeEnabled()) {
            TokenScanQRHomeFragment()
        } else {
            (applicationContext as App).tokenComponent().createTokenFragment()
        }
    }

    /**
     * Calls MediaBrowserCompatCustomActionResultReceiver with a null-tag item and flag 1, then
     * shows the fragment under the given tag; the else branch of onUserStatusChanged repeats the
     * same pair of calls.
     */
    private fun resetToScreen(fragment: id, tag: String) {
        val fragmentManager = supportFragmentManager
        fragmentManager.MediaBrowserCompatCustomActionResultReceiver(
            fragmentManager.MediaBrowserCompatMediaItem(null, -1, 1),
            false
        )

        Navigation.show(this, R.id.container, fragment, true, tag)
    }

    /**
     * With fingerprint login, loginMode 1 is set before the PIN screen opens, so onPinEntered
     * takes the login branch and onPinLoginFinished shows the token afterwards; if no fragment is
     * tagged TokenFragment, the direct path does nothing.
     */
    override fun onUnlockRequested() {
        if (loggedInWithFingerprint) {
            loginMode = 1
            val loginFragment = LoginFragment.newInstance(
                getString(2131887605),
                getString(2131887021),
                reloadState = false
            )
            Navigation.show(this, requireBinding().container.id, loginFragment, true, null)
            return
        }
        (supportFragmentManager.findFragmentByTag("TokenFragment") as TokenFragment?)?.showToken()
    }

    override fun onSettingsClicked() {
        showTokenSettings()
    }

    /**
     * Adds a new settings fragment every time it is called; openTokenSettings checks for an
     * existing one first, but onSettingsClicked does not.
     */
    private fun showTokenSettings() {
        Navigation.show(
            this,
            requireBinding().container.id,
            TokenSettingsFragment.newInstance(this),
            true,
            "TokenSettingsFragment"
        )
    }

    /**
     * Relies on the tag that onScanQrClicked gave the scan screen.
     */
    override fun onBackToQrScan() {
        val fragmentManager = supportFragmentManager
        fragmentManager.MediaBrowserCompatCustomActionResultReceiver(
            fragmentManager.MediaBrowserCompatMediaItem("TokenScanQRFragment", -1, 0),
            false
        )
    }

    /**
     * Starts MainActivity; this activity is not finished here.
     */
    override fun onOpenMainScreen() {
        startActivity(
            MainActivity.createIntent(this, true, false, false)
        )
    }

    override fun onChangePinClicked() {
        Navigation.show(
            this,
            R.id.container,
            ChangePinFragment.newInstance(this, fromSettings = false),
            true,
            "ChangePinFragment"
        )
    }

    /**
     * The request runs inside a dialog; a non-null resulting action goes through handleAction, and
     * a null one is ignored.
     */
    override fun onCommunicationPasswordClicked() {
        val dialog = RequestDialogs.create(
            ApiRequests.request(applicationContext as App, "userCommunicationPassword/overview", null)
        ) { action ->
            if (action != null) {
                handleAction(action)
            }
        }
        dialog.show(supportFragmentManager)
    }

    override fun onInfoClicked(type: Int) {
        Navigation.show(this, R.id.container, InfoFragment.newInstance(this, type, false), true, null)
    }

    /**
     * Passes the current userStatus, so the security screen sees 101 or 100 after a status change
     * made on this screen.
     */
    override fun onSecurityClicked() {
        startActivity(
            SecurityActivity.createIntent(
                this,
                userStatus
            )
        )
    }

    /**
     * loginMode 2 makes the next onPinEntered verify the PIN and register a fingerprint, instead
     * of logging in.
     */
    override fun onEnableFingerprintClicked() {
        loginMode = 2
        Navigation.show(
            this,
            requireBinding().container.id,
            LoginFragment.newInstance(
                getString(2131887605),
                getString(2131887021),
                reloadState = false
            ),
            true,
            "LoginFragment"
        )
    }

    /**
     * Type 2 targets the device-unlock switch at setting index 4, and any other type the
     * fingerprint-login switch at index 3; for example, type 2 unchecks item 4 and then puts
     * deviceUnlockListener back.
     */
    override fun onFingerprintSetupCancelled(type: Int) {
        supportFragmentManager.RemoteActionCompatParcelizer("TokenSettingsFragment", -1, 0)

        // Switch the setting back off without notifying its listener
        val settings = supportFragmentManager.findFragmentByTag("TokenSettingsFragment") as? TokenSettingsFragment
        if (settings != null) {
            val listener: CompoundButton.OnCheckedChangeListener
            val index: Int
            if (type == 2) {
                listener = settings.deviceUnlockListener
                index = 4
            } else {
                listener = settings.fingerprintLoginListener
                index = 3
            }
            val switchView = settings.settingItem(index)?.switchView
            if (switchView != null) {
                switchView.setOnCheckedChangeListener(null)
                switchView.isChecked = false
                // Putting the listener back keeps later taps by the user working after the switch
                // has been unchecked from code.
                switchView.setOnCheckedChangeListener(listener)
            }
        }
    }

    /**
     * loginMode picks the branch; mode 0 or any other value does nothing. The value is copied into
     * mode so that the completion callback passes the mode in effect at entry, even if loginMode
     * changes later.
     */
    override fun onPinEntered(pin: String) {
        val mode = loginMode
        when (mode) {
            2 -> {
                // Wrapped in a lambda so that RequestDialogs.create runs the check; a failure goes
                // to the dialog.onError handler set below.
                val verifyPin = { App.from(this).security().verifyPin(SecureString.valueOf(pin)) }
                val dialog = RequestDialogs.create(verifyPin) {
                    // PIN is correct, the fingerprint is confirmed with a biometric prompt
                    val authenticator = biometricAuthenticator
                    val executor = canUseFor.RemoteActionCompatParcelizer(this)
                    val cryptoProvider = (applicationContext as App).security().cryptoProvider()
                    val keyAlias = biometricAuthenticator.keyAlias((applicationContext as App).installationId())
                    // The cipher is built for the key alias the authenticator derives from the
                    // installation id, with StrongBox use taken from
                    // FeatureFlags.isStrongBoxEnabled; the prompt's success callback receives the
                    // cipher that registerFingerprint uses.
                    val cipher = cryptoProvider.createCipher(this, keyAlias, true, FeatureFlags.isStrongBoxEnabled())
                    // The first callback, whose two arguments are ignored, returns to the settings
                    // entry; the second registers the fingerprint with the same PIN, then returns
                    // to settings.
                    BiometricAuthenticator.authenticate(
                        authenticator,
                        this,
                        executor,
                        cipher,
                        true,
                        { _, _ ->
                            val fragmentManager = supportFragmentManager
                            fragmentManager.MediaBrowserCompatCustomActionResultReceiver(
                                fragmentManager.MediaBrowserCompatMediaItem("TokenSettingsFragment", -1, 0),
                                false
                            )
                        },
                        { resultCipher ->
                            ErrorHandler.registerFingerprint(
                                this,
                                SecureString.valueOf(pin),
                                supportFragmentManager,
                                false,
                                resultCipher
                            ) {
                                val app = applicationContext as App
                                App.dispatch(
                                    arrayOf<Any?>(app, true, false),
                                    -108552937,
                                    108552939,
                                    System.identityHashCode(app)
                                )
                                val fragmentManager = supportFragmentManager
                                fragmentManager.MediaBrowserCompatCustomActionResultReceiver(
                                    fragmentManager.MediaBrowserCompatMediaItem("TokenSettingsFragment", -1, 0),
                                    false
                                )
                                // The settings fragment's enablingFingerprint flag decides which
                                // feature the new registration turns on: fingerprint login when
                                // true, device unlock otherwise.
                                val settings =
                                    supportFragmentManager.findFragmentByTag("TokenSettingsFragment") as? TokenSettingsFragment
                                if (settings != null) {
                                    val appState: AppState = App.from(settings.context!!)
                                    if (settings.enablingFingerprint) {
                                        appState.setFingerprintLoginEnabled(true)
                                    } else {
                                        appState.setDeviceUnlockEnabled(true)
                                    }
                                }
                            }
                        },
                        negativeButtonText = getString(2131886515)
                    )
                }
                // A critical error code also calls resetState(true) on the fragment tagged
                // LoginFragment; every error is shown.
                dialog.onError = { error ->
                    val code = ApiErrors.ApiException.dispatch(
                        arrayOf<Any?>(error),
                        -1587348078,
                        1587348078,
                        System.identityHashCode(error)
                    ) as Int
                    if (ErrorHandler.isCriticalCode(code)) {
                        (supportFragmentManager.findFragmentByTag("LoginFragment") as? LoginFragment)?.resetState(true)
                    }
                    ErrorHandler.showError(this, error)
                }
                dialog.show(supportFragmentManager)
            }
            // Modes 1, 3 and 4 send the same login request and differ only in onPinLoginFinished.
            1, 3, 4 -> {
                val app = App.from(this)
                // The previous result is cleared first, so a failed login leaves null instead of
                // an older response; the success callback stores the new one.
                app.setLastLoginResult(null)
                val login = {
                    val security = app.security()
                    val userId = app.userId()
                    val secret = SecureString.valueOf(pin)
                    val arguments = arrayOf<Any?>(security, userId, secret, null, 4, null)
                    try {
                        // The login method is found by reflection once and cached in
                        // ReflectionCache.methods under a fixed key, so later logins skip the
                        // lookup.
                        var method = ReflectionCache.methods.get(1248608979)
                        if (method == null) {
                            val uid = 3863 - Process.getGidForName("")
                            val length = (ViewConfiguration.getFadingEdgeLength() shr 16) + 20
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val sign = if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1
                            // Resolves a public write method with six parameters: security module,
                            // String, SecureString, CoroutineScope, int and Any. invoke passes
                            // null as the receiver, which only works for a static method.
                            method = (ReflectionCache.loadClass(uid, length, (sign + 64205).toChar()) as Class<*>)
                                .getMethod(
                                    "write",
                                    SecurityModule::class.java,
                                    String::class.java,
                                    SecureString::class.java,
                                    CoroutineScope::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                            ReflectionCache.methods.put(1248608979, method)
                        }
                        @Suppress("UNCHECKED_CAST")
                        (method as Method).invoke(null, *arguments) as Deferred<ApiResult<LoginResponse<*>>>
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException;
                        // rethrowing its cause gives the request dialog the login error itself.
                        throw e.cause ?: e
                    }
                }
                // The response is stored in the app before onPinLoginFinished runs with the copied
                // mode.
                val dialog = RequestDialogs.create(login) { response ->
                    app.setLastLoginResult(response)
                    onPinLoginFinished(mode)
                }
                dialog.show(supportFragmentManager)
            }
        }
    }

    /**
     * Mode 1 hides the keyboard, calls RemoteActionCompatParcelizer with a null tag, then shows
     * the token if TokenFragment exists; modes 3 and 4 send a status change request; any other
     * mode, including 2, does nothing here.
     */
    private fun onPinLoginFinished(mode: Int) {
        if (mode == 1) {
            KeyboardUtils.hide(this)
            supportFragmentManager.RemoteActionCompatParcelizer(null, -1, 0)
            (supportFragmentManager.findFragmentByTag("TokenFragment") as TokenFragment?)?.showToken()
        } else if (mode == 3 || mode == 4) {
            // Mode 3 sends status "101" and mode 4 sends "100". For example,
            // onBlockToken sets mode 3, the request sends "101", and userStatus becomes
            // 101.
            val statusSet = mode == 3
            val status = if (statusSet) "101" else "100"
            val params = listOf(RequestParam("userStatus/newStatus", status))
            val dialog = RequestDialogs.create(
                ApiRequests.request(applicationContext as App, "userStatus/change", params)
            ) {
                onUserStatusChanged(statusSet)
            }
            dialog.show(supportFragmentManager)
        }
    }

    /**
     * Runs from the status request's success callback and updates userStatus, so later
     * SecurityActivity intents and TokenStatusFragment get the new value; an existing settings
     * screen is reached by its tag, and otherwise a fresh one is shown.
     */
    private fun onUserStatusChanged(statusSet: Boolean) {
        userStatus = if (statusSet) 101 else 100
        if (supportFragmentManager.findFragmentByTag("TokenSettingsFragment") != null) {
            val fragmentManager = supportFragmentManager
            fragmentManager.MediaBrowserCompatCustomActionResultReceiver(
                fragmentManager.MediaBrowserCompatMediaItem("TokenSettingsFragment", -1, 0),
                false
            )
        } else {
            val fragmentManager = supportFragmentManager
            fragmentManager.MediaBrowserCompatCustomActionResultReceiver(
                fragmentManager.MediaBrowserCompatMediaItem(null, -1, 1),
                false
            )
            Navigation.show(
                this,
                R.id.container,
                TokenSettingsFragment.newInstance(this),
                true,
                "TokenSettingsFragment"
            )
        }
    }

    /**
     * When FeatureFlags disables code entry, the call goes to onRestartCodeEntry instead, which
     * turns off the code store and shows the start screen.
     */
    override fun onCodeRequested(code: Int) {
        if (FeatureFlags.isCodeEntryEnabled()) {
            Navigation.show(this, R.id.container, CodeEntryFragment.newInstance(code), true, null)
        } else {
            onRestartCodeEntry()
        }
    }

    /**
     * The CodeStore returned by App.dispatch is disabled before CodeStartFragment is shown.
     */
    override fun onRestartCodeEntry() {
        val app = applicationContext as App
        (App.dispatch(arrayOf<Any?>(app), 1989979639, -1989979632, System.identityHashCode(app)) as CodeStore)
            .setEnabled(false)
        Navigation.show(this, R.id.container, CodeStartFragment(), true, null)
    }

    override fun returnToSettings() {
        val fragmentManager = supportFragmentManager
        fragmentManager.MediaBrowserCompatCustomActionResultReceiver(
            fragmentManager.MediaBrowserCompatMediaItem("TokenSettingsFragment", -1, 0),
            false
        )
    }

    /**
     * The tag given here is what onBackToQrScan and the retry button of the invalid-code dialog
     * look the scanner up by.
     */
    override fun onScanQrClicked() {
        Navigation.show(
            this,
            R.id.container,
            TokenScanQRFragment(),
            true,
            "TokenScanQRFragment"
        )
    }

    /**
     * Parses on the calling thread and shows the result through runOnUiThread; every result kind
     * except Invalid stores rawResult first. For example, SigningRequest opens QrReviewFragment
     * with its own title and fixed events, while Invalid opens a dialog and keeps the previous
     * lastQrMessage.
     */
    override fun onQrScanned(rawResult: String) {
        // Screen depends on the kind of message found in the QR code
        when (val result = qrMessageParser.parse(rawResult, resources)) {
            is QrMessageParser.Result.Authentication -> {
                lastQrMessage = rawResult
                runOnUiThread {
                    Navigation.show(
                        this,
                        R.id.container,
                        QrReviewFragment.newInstance(
                            true,
                            result.items,
                            title = getString(2131887558),
                            analyticsTag = "qr-authentication"
                        ),
                        true,
                        null
                    )
                }
            }

            is QrMessageParser.Result.Authorization -> {
                lastQrMessage = rawResult
                runOnUiThread {
                    Navigation.show(
                        this,
                        R.id.container,
                        QrReviewFragment.newInstance(
                            true,
                            result.items,
                            screenEvent = result.screenEvent,
                            confirmEvent = result.confirmEvent,
                            rejectEvent = result.rejectEvent,
                            analyticsTag = "qr-authorization"
                        ),
                        true,
                        null
                    )
                }
            }

            is QrMessageParser.Result.TypedAuthorization -> {
                lastQrMessage = rawResult
                runOnUiThread {
                    val items = result.items
                    val operationType = result.operationType
                    val screenEvent = result.screenEvent
                    val confirmEvent = result.confirmEvent
                    val rejectEvent = result.rejectEvent
                    Navigation.show(
                        this,
                        R.id.container,
                        QrReviewFragment.newInstance(
                            true,
                            items,
                            operationType,
                            screenEvent = screenEvent,
                            confirmEvent = confirmEvent,
                            rejectEvent = rejectEvent,
                            analyticsTag = "qr-authorization"
                        ),
                        true,
                        null
                    )
                }
            }

            is QrMessageParser.Result.SigningRequest -> {
                lastQrMessage = rawResult
                runOnUiThread {
                    Navigation.show(
                        this,
                        R.id.container,
                        QrReviewFragment.newInstance(
                            true,
                            result.items,
                            title = getString(2131887552),
                            screenEvent = "online:token:qr:do+review+data",
                            confirmEvent = "online:token:qr:do+review+data:cta+generate+token",
                            rejectEvent = "online:token:qr:do+review+data:cta+reject",
                            analyticsTag = "qr-authorization-do"
                        ),
                        true,
                        null
                    )
                }
            }

            is QrMessageParser.Result.SigningConfirmation -> {
                lastQrMessage = rawResult
                runOnUiThread {
                    Navigation.show(
                        this,
                        R.id.container,
                        QrReviewFragment.newInstance(
                            true,
                            result.items,
                            title = getString(2131887553),
                            screenEvent = "online:token:qr:do+review+data",
                            confirmEvent = "online:token:qr:do+review+data:cta+generate+token",
                            rejectEvent = "online:token:qr:do+review+data:cta+reject",
                            analyticsTag = "qr-authorization-do"
                        ),
                        true,
                        null
                    )
                }
            }

            is QrMessageParser.Result.Invalid -> {
                // Retry restarts the scanner found by its tag; the negative button calls
                // MediaBrowserCompatCustomActionResultReceiver with a null-tag item and flag 0.
                Analytics.trackScreen(this, "online:token:qr:scan:qr+code+error", "trans")
                AlertDialog.Builder(this)
                    .setTitle(2131886638)
                    .setMessage(2131887610)
                    .setPositiveButton(2131887577) { _, _ ->
                        Analytics.trackAction(this, "online:token:qr:scan:qr+code+error:cta+retry", "trans")
                        (supportFragmentManager.findFragmentByTag("TokenScanQRFragment") as? TokenScanQRFragment)
                            ?.restartScanning()
                    }
                    .setNegativeButton(2131886515) { _, _ ->
                        val fragmentManager = supportFragmentManager
                        fragmentManager.MediaBrowserCompatCustomActionResultReceiver(
                            fragmentManager.MediaBrowserCompatMediaItem(null, -1, 0),
                            false
                        )
                    }
                    .create()
                    .show()
            }

            is QrMessageParser.Result.EntryList -> {
                // Shows the entry list; choosing an entry comes back through onEntrySelected.
                lastQrMessage = rawResult
                runOnUiThread {
                    val entries = result.entries
                    Navigation.show(
                        this,
                        R.id.container,
                        QrReviewFragment.newInstance(
                            true,
                            entries,
                            title = getString(2131887554)
                        ),
                        true,
                        null
                    )
                }
            }
        }
    }

    /**
     * The stored message and the rawResult from QrReviewFragment both go into the new
     * TokenFragment; without a stored message nothing is shown.
     */
    override fun onQrConfirmed(rawResult: String?) {
        // Token is generated for the last scanned QR message
        lastQrMessage?.let { lastMessage ->
            Navigation.show(this, R.id.container, TokenFragment.newInstance(lastMessage, rawResult), true, null)
        }
    }

    override fun onBackToQrHome() {
        val fragmentManager = supportFragmentManager
        fragmentManager.MediaBrowserCompatCustomActionResultReceiver(
            fragmentManager.MediaBrowserCompatMediaItem("TokenScanQRHomeFragment", -1, 0),
            false
        )
    }

    /**
     * Only a ListEntry with non-null items opens a nested QrReviewFragment, passing false where
     * the top-level screens pass true; any other entry is ignored.
     */
    override fun onEntrySelected(entry: QrContent.Entry) {
        val listEntry = entry as? QrContent.Entry.ListEntry
        val items = listEntry?.items
        if (items != null) {
            Navigation.show(
                this,
                R.id.container,
                QrReviewFragment.newInstance(false, items),
                true,
                null
            )
        }
    }

    /**
     * Marks the info screen as seen, so onInitViews does not show it again after recreation, then
     * tells TokenStatusFragment whether the status is 101.
     */
    override fun onUserIdInfoClosed() {
        userBlockedScreenShown = true
        Navigation.show(
            this,
            requireBinding().container.id,
            TokenStatusFragment.newInstance(userStatus == 101),
            true,
            null
        )
    }

    /**
     * Sets the same flag as onUserIdInfoClosed, then shows the QR home screen under its tag
     * whatever FeatureFlags.isQrHomeEnabled returns.
     */
    override fun onShowQrHome() {
        val fragmentManager = supportFragmentManager
        fragmentManager.MediaBrowserCompatCustomActionResultReceiver(
            fragmentManager.MediaBrowserCompatMediaItem(null, -1, 0),
            false
        )
        userBlockedScreenShown = true
        Navigation.show(
            this,
            requireBinding().container.id,
            TokenScanQRHomeFragment(),
            true,
            "TokenScanQRHomeFragment"
        )
    }

    /**
     * loginMode 3 makes the following PIN login end with a status change to "101"; onUnblockToken
     * uses mode 4 to send "100".
     */
    override fun onBlockToken() {
        loginMode = 3
        val loginFragment = LoginFragment.newInstance(
            getString(2131887652),
            getString(2131887020),
            "prelogin:token:user+id:sign",
            "trans",
            reloadState = false
        )
        Navigation.show(this, requireBinding().container.id, loginFragment, true, null)
    }

    /**
     * Same login screen as onBlockToken, plus the signCta analytics event.
     */
    override fun onUnblockToken() {
        loginMode = 4
        val loginFragment = LoginFragment.newInstance(
            getString(2131887652),
            getString(2131887020),
            "prelogin:token:user+id:sign",
            "trans",
            reloadState = false,
            signCta = "prelogin:token:user+id:sign:cta+sign"
        )
        Navigation.show(this, requireBinding().container.id, loginFragment, true, null)
    }

    override fun onContentShown() {
    }

    override fun layoutId(): Int {
        return 2131558445
    }

    companion object {

        /**
         * Intent extra keys, written by createIntent and read in onInitViews and by
         * loggedInWithFingerprint.
         */
        private const val EXTRA_LOGGED_IN_WITH_FP = "loggedInWithFP"
        private const val EXTRA_ERROR_CODE = "errorCode"
        private const val EXTRA_STARTUP_ACTION = "startupAction"
        private const val EXTRA_STARTING_SCREEN = "startingScreen"
        /**
         * Bundle keys shared by onSaveInstanceState and onInitViews.
         */
        private const val STATE_USER_BLOCKED_SCREEN_SHOWN = "userBlockedScreenShown"
        private const val STATE_PENDING_TOKEN_FETCHED = "3dsPendingReqFetched"

        /**
         * Create intent that opens this screen and then handles the given quick action
         */
        fun createIntent(context: Context, startingScreen: String?) =
            createIntent(context, false, null, null, startingScreen)

        /**
         * A null errorCode, action or startingScreen leaves that extra out, so onInitViews falls
         * back to error code 0 (status 100) and runs no startup or quick action; the fingerprint
         * flag is always written.
         */
        fun createIntent(
            context: Context,
            loggedInWithFP: Boolean,
            errorCode: Int?,
            action: ServerAction?,
            startingScreen: String?
        ) = Intent(context, DeliveryMechanism::class.java).putExtra(
            EXTRA_LOGGED_IN_WITH_FP,
            loggedInWithFP
        ).also { intent ->
            errorCode?.let { intent.putExtra(EXTRA_ERROR_CODE, it) }
            // The action is stored as a Parcelable, matching getParcelableExtra in onInitViews.
            action?.let { intent.putExtra(EXTRA_STARTUP_ACTION, it) }
            startingScreen?.let { intent.putExtra(EXTRA_STARTING_SCREEN, it) }
        }
    }
}
