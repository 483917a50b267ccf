/*
 * Runs one login attempt for a host activity, and it starts as soon as an instance is created. The
 * constructor marks login as requested and then re-authenticates a saved session, tries biometric
 * unlock with a cipher, or opens a PIN dialog. Both biometric success and PIN entry pass through
 * PinLogin.prepare before authenticate runs loginRequest inside a RequestDialog. Success goes
 * through LoginSteps.afterLogin before onResult gets the output with a null error. A failure
 * either reopens the PIN dialog or reaches onResult as a null value with the error.
 */
package app

import android.content.Intent
import androidx.core.content.ContextCompat
import common.ApiResult
import common.MainApplication
import javax.crypto.Cipher
import kotlinx.coroutines.Deferred
import o.AppResetHelper
import o.BaseActivity
import o.FeatureFlags as AppConfig
import o.RequestDialog
import o.ResetPinActivity
import o.ApiErrors
import org.koin.core.Koin as DiContainer
import org.koin.core.component.KoinComponent as DiComponent
import org.koin.core.component.KoinScopeComponent as ScopedDiComponent
import org.koin.mp.KoinPlatformTools as DiPlatform

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
open class LoginFlow<RETURN_TYPE>(private val host: BaseActivity, private val loginRequest: (LoginCredential) -> Deferred<ApiResult<RETURN_TYPE>>, force: Boolean = false, private val onResult: (RETURN_TYPE?, ApiErrors.ApiException?) -> Unit) : DiComponent {
    // Resolved from the component's scope, or the root scope of the container
    private val authenticator by lazy(DiPlatform.defaultLazyMode()) {
        val component: DiComponent = this
        (if (component is ScopedDiComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get<BiometricAuthenticator>(BiometricAuthenticator::class, null, null)
    }

    init {
        val app = MainApplication.from(host)
        app.setLoginRequested(true)
        // When login is not available, nothing beyond setLoginRequested happens and onResult is
        // never invoked.
        if (app.isLoginAvailable(true)) {
            // A forced login with a saved session skips both biometrics and PIN, and the null
            // credential maps to LoginCredential.DEFAULT.
            if (force && app.savedSession() != null) {
                authenticate(null)
            } else {
                val biometricEnabled = app.isFingerprintLoginEnabled()
                val pinPreferred = app.isPinPreferred(true)
                if (biometricEnabled && !pinPreferred) {
                    // The inverted hasKey flag goes to both createCipher and authenticate, so a
                    // user without a stored key is treated as needing one.
                    val hasKey = app.hasBiometricKey(app.appUser().userId)
                    var cipher: Cipher? = null
                    try {
                        cipher = (host.applicationContext as MainApplication).securityComponent().cipherFactory()
                                .createCipher(host, authenticator.keyAlias(app.appUser().userId), !hasKey, AppConfig.isStrongBoxEnabled())
                    } catch (ex: Exception) {
                        // A failed cipher creation is recorded and leaves cipher null, which falls
                        // through to the PIN dialog below.
                        CrashlyticsLogger.recordException(ex)
                    }
                    if (cipher != null) {
                        authenticator.authenticate(host, ContextCompat.getMainExecutor(host), cipher, !hasKey, { _, errString ->
                            CrashlyticsLogger.log("Biometrics error: $errString")
                            // After a biometric error the dialog opens with pinPreferred left at
                            // its default of false.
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
        // Options are checked in this order: app reset (closing the dialog when done), external
        // PIN reset, then in-app recovery.
        dialog.onForgotPin = {
            if(AppConfig.isAppResetOnForgotPin()) {
                AppResetHelper.forgetAndClearApp(host) { dialog.close() }
            }else
            if(AppConfig.isForgotPinExternal()) {
                host.startActivity(ResetPinActivity.createIntent(host))
            }else {
                val intent = Intent(host, PinRecoveryActivity::class.java)
                host.startActivity(intent)
            }
        }
        dialog.errorMessage = message
        dialog.showDialog(host.supportFragmentManager, dialog.javaClass.simpleName)
    }

    private fun startLogin(biometric: Boolean, pin: String = "", cipher: Cipher? = null) {
        // Biometric logins pass the default empty pin, so authenticate receives "" rather than
        // null and uses fromPin("") instead of DEFAULT.
        PinLogin.prepare(host, pin, biometric, cipher) { authenticate(pin) }
    }

    private fun authenticate(credential: String?) {
        // A null result from fromPin throws here because of the non-null assertion.
        RequestDialog.create({ loginRequest((if (credential != null) LoginCredential.fromPin(credential) else LoginCredential.DEFAULT)!!) },
                { output ->
                    LoginSteps.afterLogin(host, true, authenticator, credential) {
                       onResult(output, null)
                    }
                }).apply {
            onError = { error ->
                // The failure's code decides whether the PIN has to be entered again
                if(PinLogin.requiresPin(ApiErrors.ApiException.dispatch(arrayOf<Any>(error), -1587348078, 1587348078, System.identityHashCode(error)) as Int)) {
                    // The reopened dialog shows the error text and the current PIN preference.
                    showPinDialog(error.message, MainApplication.from(this@LoginFlow.host).isPinPreferred(true))
                }else {
                    onResult(null, error)
                }
            }
        }.showIn(host.supportFragmentManager)
    }

    /**
     * The container comes from the platform's default context, so this component has no scope of
     * its own unless a subclass adds one.
     */
    override fun getKoin(): DiContainer = DiPlatform.defaultContext().get()
}
