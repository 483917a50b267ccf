/*
 * Turns on fingerprint login once the user confirms their PIN. showConfirmPinDialog shows a
 * ConfirmPinDialog; when a PIN is entered, a LoadingDialog runs a reflectively called method that
 * returns a Deferred request, and its second block starts biometric authentication with a freshly
 * created cipher. On success, BiometricHelper.enableFingerprint receives the authenticated cipher,
 * then the app is flagged, the settings item is refreshed and the PIN input is completed. The
 * single BiometricService is built lazily and shared through service.
 */
package o

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

object FingerprintSetup : CroatiaIdBackRecognizerResult {
    /**
     * Built once, on the first read of service. The container it comes from depends on a runtime
     * check of whether this object is a CroatiaIdBackRecognizerTemplateResult.
     */
    private val lazyService: Lazy<BiometricService> = lazy(shouldExtractDocumentNumber.write()) {
        val component: CroatiaIdBackRecognizerResult = this
        (if (component is CroatiaIdBackRecognizerTemplateResult) component.write()
        else component.J_().RemoteActionCompatParcelizer.RemoteActionCompatParcelizer)
            .MediaBrowserCompatCustomActionResultReceiver<BiometricService>(BiometricService::class, null, null)
    }

    override fun J_(): CroatiaCombinedRecognizerTemplate =
        shouldExtractDocumentNumber.IconCompatParcelizer().RemoteActionCompatParcelizer()

    /**
     * Every read returns the same lazily created instance.
     */
    @JvmStatic
    val service: BiometricService get() = lazyService.value

    /**
     * The activity's applicationContext must be an App. The casts in the success path throw
     * ClassCastException otherwise.
     */
    @JvmStatic
    fun showConfirmPinDialog(activity: BaseActivity, data: FingerprintPinData) {

        ConfirmPinDialog().apply {
            title = data.title
            message = data.message
            confirmText = data.confirmText
            hint = data.hint
            infoText = data.infoText
            // pinInput is the dialog's PIN field, which is reset on a biometric error and
            // completed on success. pin is the entered value.
            onPinConfirmed = { pinInput, pin ->
                val loadingDialog = LoadingDialog.newInstance({
                    // The target class, its instance and the called method are resolved at runtime;
                    // the method is cached under a fixed key.
                    val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                    // get(null) reads a static field, so no instance of the resolved class is
                    // needed.
                    val target = (ClassResolver.resolve(
                        5874 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        19 - Color.green(0),
                        ((if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1) + 29140).toChar()
                    ) as Class<*>).getField("MediaBrowserCompatCustomActionResultReceiver").get(null)
                    val pinCode = PinCode.create(pin)
                    val app = App.from(activity)
                    try {
                        // The first call resolves the class and looks up the method, then stores
                        // it under this key. Later calls reuse the stored Method without
                        // reflection lookups.
                        var method: Any? = ClassResolver.methodCache.get(186503426)
                        if (method == null) {
                            method = (ClassResolver.resolve(
                                5874 - Color.alpha(0),
                                18 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (29139 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                            ) as Class<*>).getMethod(
                                "write",
                                ClassResolver.resolve(
                                    KeyEvent.normalizeMetaState(0) + 5874,
                                    19 - View.resolveSizeAndState(0, 0, 0),
                                    (TextUtils.lastIndexOf("", '0') + 29141).toChar()
                                ) as Class<*>,
                                PinCode::class.java,
                                App::class.java,
                                CoroutineScope::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ClassResolver.methodCache.put(186503426, method)
                        }
                        // The null receiver means a static method. The scope argument is passed as
                        // null alongside the fixed value 4.
                        @Suppress("UNCHECKED_CAST")
                        (method as Method).invoke(null, target, pinCode, app, null, 4, null) as Deferred<RequestResult<Unit>>
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // error. A throwable without a cause is rethrown as is.
                        throw e.cause ?: e
                    }
                }) {
                    val biometricService = service
                    val executor = canUseFor.RemoteActionCompatParcelizer(activity)
                    val cipherManager = (activity.applicationContext as App).securityComponent().cipherManager()
                    // The key name depends on usesSecondaryKey(), and the same flag is passed
                    // again after success. Both must agree for the stored key to match.
                    val keyName = service.keyName((activity.applicationContext as App).usesSecondaryKey())
                    // The cipher is created in encrypt mode for that key. The prompt receives it
                    // so authentication unlocks it.
                    val cipher = cipherManager.createCipher(activity, keyName, true, CipherSpecs.encryptMode())
                    // The first callback handles authentication errors. The second receives the
                    // cipher unlocked by authentication, which is then handed to
                    // enableFingerprint.
                    biometricService.authenticate(
                        activity,
                        executor,
                        cipher,
                        true,
                        { _, _ ->
                            BiometricErrorDialog.show(activity) {
                                // Clearing the PIN field inside the error dialog's block lets the
                                // user try again.
                                pinInput.reset()
                            }
                        },
                        { authenticatedCipher ->
                            BiometricHelper.enableFingerprint(
                                activity,
                                PinCode.create(pin),
                                activity.supportFragmentManager,
                                cipher = authenticatedCipher
                            ) {
                                val app = activity.applicationContext as App
                                val secondaryKey = (activity.applicationContext as App).usesSecondaryKey()
                                // Indirect call on the application with the arguments (true, secondaryKey).
                                App.dispatch(
                                    arrayOf<Any>(app, true, secondaryKey),
                                    -108552937,
                                    108552939,
                                    System.identityHashCode(app)
                                )
                                // Refresh the settings item before completing the input, so the
                                // screen already shows fingerprint as enabled.
                                activity.updateSettings(data.settingsItem)
                                pinInput.complete()
                            }
                        },
                        title = activity.getString(2131886515)
                    )
                }
                loadingDialog.onError = { error ->
                    CloseProgressDialog(true)
                    BiometricHelper.showError(activity, error)
                }
                loadingDialog.show(activity.supportFragmentManager)

                AnalyticsTracker.trackAction(
                    activity,
                    "online:settings:security:fingerprint+confirm+pin:cta+next",
                    "settings"
                )
            }

            // Only starts ForgotPinActivity and does not dismiss the dialog here.
            onForgotPin = {
                activity.startActivity(
                    Intent(
                        activity, ForgotPinActivity::class.java
                    )
                )
            }
        }.write(
            activity.supportFragmentManager,
            ConfirmPinDialog::class.java.simpleName
        )

        // Recorded as soon as the dialog is shown. The confirm action above is tracked right after
        // the loading dialog appears, before the request or authentication result is known.
        AnalyticsTracker.trackState(
            activity,
            "online:settings:security:fingerprint+confirm+pin",
            "settings"
        )
    }
}
