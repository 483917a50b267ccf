package app

import android.content.Intent
import javax.crypto.Cipher
import kotlinx.coroutines.Deferred

/**
 * All login work starts from init, so constructing the flow immediately begins the login.
 */
open class LoginFlow<RETURN_TYPE>(private val host: BaseActivity, private val loginRequest: (LoginCredential) -> Deferred<ApiResult<RETURN_TYPE>>, force: Boolean = false, private val onResult: (RETURN_TYPE?, RequestResult.Failure?) -> Unit) : DiComponent {
    // Resolved from the component's scope, or the root scope of the container
    private val authenticator by lazy(DiPlatform.defaultLazyMode()) {
        val component: DiComponent = this
        (if (component is ScopedDiComponent) component.scope() else component.container.scopeRegistry.rootScope).resolve<BiometricAuthenticator>(BiometricAuthenticator::class, null, null)
    }

    init {
        val app = MainApplication.from(host)
        // The flag is set before the availability check, so it stays set even when no login is
        // started.
        app.setLoginRequested(true)
        if (app.isLoginAvailable(true)) {
            // A forced login with a saved session skips both PIN and biometrics and sends
            // LoginCredential.DEFAULT.
            if (force && app.savedSession() != null) {
                authenticate(null)
            } else {
                val biometricEnabled = app.isBiometricLoginEnabled()
                val pinPreferred = app.isPinPreferred(true)
                if (biometricEnabled && !pinPreferred) {
                    val hasKey = app.hasBiometricKey(app.userId())
                    var cipher: Cipher? = null
                    try {
                        cipher = (host.applicationContext as MainApplication).securityComponent().cipherFactory()
                                .createCipher(host, authenticator.keyAlias(app.userId()), !hasKey, AppConfig.biometricKeySetting())
                    } catch (ex: Exception) {
                        ErrorReporter.report(ex)
                    }
                    if (cipher != null) {
                        // When no key exists for this user, !hasKey asks both the cipher factory
                        // and the authenticator to set up a new one.
                        authenticator.authenticate(host, ContextExecutors.mainExecutor(host), cipher, !hasKey, { _, errString ->
                            EventLog.record(host, "Biometrics error: $errString")
                            // A biometric error falls back to PIN entry with pinPreferred left
                            // false.
                            showPinDialog()
                        }, { result ->
                            startLogin(true, cipher = result)
                        })
                    } else {
                        LoginSteps.runWhenReady(host, true) { showPinDialog(pinPreferred = pinPreferred) }
                    }
                } else {
                    LoginSteps.runWhenReady(host, true) { showPinDialog(pinPreferred = pinPreferred) }
                }
            }
        }
    }

    private fun showPinDialog(message: String? = null, pinPreferred: Boolean = false) {
        val dialog = PinDialog.newInstance("prelogin:login+pin", "home", pinPreferred)
        dialog.onPinEntered = { pin ->
            startLogin(false, pin)
        }
        dialog.onForgotPin = {
            if(AppConfig.isPinResetInline()) {
                PinResetFlow.start(host) { dialog.close() }
            }else
            if(AppConfig.isPinResetExternal()) {
                host.startActivity(PinResetScreen.newIntent(host))
            }else {
                val intent = Intent(host, PinRecoveryActivity::class.java)
                host.startActivity(intent)
            }
        }
        dialog.errorMessage = message
        dialog.showDialog(host.supportFragmentManager, dialog.javaClass.simpleName)
    }

    private fun startLogin(biometric: Boolean, pin: String = "", cipher: Cipher? = null) {
        PinLogin.prepare(host, pin, biometric, cipher) { authenticate(pin) }
    }

    private fun authenticate(credential: String?) {
        RequestDialogs.create({ loginRequest((if (credential != null) LoginCredential.fromPin(credential) else LoginCredential.DEFAULT)!!) },
                { output ->
                    LoginSteps.afterLogin(host, true, authenticator, credential) {
                       onResult(output, null)
                    }
                }).apply {
            onError = { error ->
                // The failure's code decides whether the PIN has to be entered again
                if(PinLogin.requiresPin(RequestResult.Failure.dispatch(arrayOf<Any>(error), -1587348078, 1587348078, System.identityHashCode(error)) as Int)) {
                    // Re-showing the dialog puts the failure's message in front of the user for
                    // another PIN attempt.
                    showPinDialog(error.message, MainApplication.from(host).isPinPreferred(true))
                }else {
                    onResult(null, error)
                }
            }
        }.showIn(host.supportFragmentManager)
    }

    override val container: DiContainer
        get() = DiPlatform.defaultContext().container()
}
