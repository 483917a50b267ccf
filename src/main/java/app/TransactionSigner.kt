/*
 * Signs an operation for the current user by collecting a credential and sending the signed
 * request. authorize first tries a biometric prompt backed by a Cipher. It falls back to a PIN
 * dialog when the biometric path is not taken, no cipher can be built, or the prompt reports an
 * error; requestPin reaches the same PIN dialog behind PinGuard. Each path records the sign method
 * in the caller's parameter list and calls execute, which adds a MAC when required and shows a
 * RequestDialog. execute reports 0 for success, 1 for a PIN error or 2 for another error, and
 * nothing on session expiry, while the SignedAction subclasses supply each operation's request
 * factory and result handling.
 */
package app

import android.content.Intent
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.Deferred
import o.CroatiaCombinedRecognizerTemplate
import o.CroatiaIdBackRecognizerResult
import o.CroatiaIdBackRecognizerTemplateResult
import o.canUseFor
import o.shouldExtractDocumentNumber
import java.util.Locale
import javax.crypto.Cipher

object TransactionSigner : CroatiaIdBackRecognizerResult {
    override fun J_(): CroatiaCombinedRecognizerTemplate =
        shouldExtractDocumentNumber.IconCompatParcelizer().RemoteActionCompatParcelizer()

    /**
     * Resolved on first use: the source is write() when this object is a
     * CroatiaIdBackRecognizerTemplateResult and J_() otherwise, and the helper is requested by its
     * BiometricHelper class.
     */
    private val biometricHelper: Lazy<BiometricHelper> = lazy(shouldExtractDocumentNumber.write()) {
        val component: CroatiaIdBackRecognizerResult = this
        (if (component is CroatiaIdBackRecognizerTemplateResult) component.write() else component.J_().RemoteActionCompatParcelizer.RemoteActionCompatParcelizer)
            .MediaBrowserCompatCustomActionResultReceiver<BiometricHelper>(BiometricHelper::class, null, null)
    }

    @JvmStatic
    fun <RETURN_TYPE, ACTION_TYPE : Operation> authorize(
        pressed: BaseActivity,
        componentCredentials: SigningConfig,
        lockMessage: SignedAction<RETURN_TYPE, ACTION_TYPE>,
        infoMessage: MutableList<KeyValue>
    ) {
        // The activity must also implement CommandHandler; otherwise this cast throws
        // ClassCastException before any prompt is shown.
        val handler = pressed as CommandHandler
        // Start events are tracked only when the config defines them, and before either credential
        // prompt appears.
        componentCredentials.startEvents?.let { events ->
            val command = TrackEventsCommand()
            command.events = events
            handler.handle(command)
        }
        val application = pressed.applicationContext as MainApplication
        // The boolean from this dispatch call on the application and the biometric feature decides
        // whether the biometric path is tried; false goes straight to requestPin.
        if (MainApplication.dispatch(arrayOf<Any?>(application, componentCredentials.biometricFeature), 1911121182, -1911121174, System.identityHashCode(application)) as Boolean) {
            val cipher: Cipher? = try {
                val app = pressed.applicationContext as MainApplication
                // When the user has no biometric key yet, !hasKey is true, and that flag is passed
                // to both cipherFor and showPrompt.
                val hasKey = app.hasBiometricKey(app.currentUserId())
                val cipherProvider = (pressed.applicationContext as MainApplication).securityModule().cipherProvider()
                cipherProvider.cipherFor(
                    pressed,
                    biometricHelper.value.keyAlias(app.currentUserId()),
                    !hasKey,
                    CipherSpecs.defaultSpec()
                )
            } catch (e: Exception) {
                // Any failure while building the cipher is logged and becomes null, which sends
                // the flow to the PIN fallback below.
                ErrorLogger.log(e)
                null
            }
            if (cipher != null) {
                val app = pressed.applicationContext as MainApplication
                val hasKey = app.hasBiometricKey(app.currentUserId())
                biometricHelper.value.showPrompt(
                    pressed,
                    canUseFor.RemoteActionCompatParcelizer(pressed),
                    cipher,
                    !hasKey,
                    { _, seq ->
                        BreadcrumbLogger.log(pressed, "Biometrics error: $seq")
                        // A biometric error falls back to the PIN dialog with the same config,
                        // action and list; the removeAll keeps one signMethodKey entry, so after a
                        // wrong PIN and a retry the list still holds a single "sign/pin".
                        showPinDialog(pressed, componentCredentials) { dialog ->
                            infoMessage.removeAll { it.key == componentCredentials.signMethodKey }
                            infoMessage.add(KeyValue(componentCredentials.signMethodKey, "sign/pin"))
                            execute(pressed, componentCredentials, lockMessage, infoMessage) { status ->
                                when (status) {
                                    // Status 0 (success) and 2 (non-PIN error) both call t_ on the
                                    // dialog, while 1 (PIN error) marks the dialog with an error
                                    // so the user can enter the PIN again.
                                    0, 2 -> dialog.t_()
                                    1 -> dialog.showError(true)
                                }
                            }
                        }
                    },
                    { authenticatedCipher ->
                        AuthUtils.verifyCipher(pressed, authenticatedCipher) {
                            // After verifyCipher accepts the authenticated cipher, the method is
                            // recorded as "sign/fingerprint" and execute runs with no callback,
                            // since there is no PIN dialog to update.
                            infoMessage.add(KeyValue(componentCredentials.signMethodKey, "sign/fingerprint"))
                            execute(pressed, componentCredentials, lockMessage, infoMessage, null)
                        }
                    },
                    componentCredentials.biometricTitle ?: pressed.getString(R.string.authenticate_transaction_title)
                )
                // Returning here keeps the PIN fallback below from also running while the
                // biometric prompt is active.
                return
            }
        }
        // Biometrics unavailable or no cipher: fall back to PIN entry
        requestPin(
            pressed,
            componentCredentials,
            infoMessage,
            lockMessage
        )
    }

    /**
     * PIN-only path; unlike the fallback inside authorize, it runs only if PinGuard.runIfAllowed
     * lets the current user proceed.
     */
    private fun <RETURN_TYPE, ACTION_TYPE : Operation> requestPin(
        pressed: BaseActivity,
        componentCredentials: SigningConfig,
        infoMessage: MutableList<KeyValue>,
        lockMessage: SignedAction<RETURN_TYPE, ACTION_TYPE>
    ) {
        val application = pressed.applicationContext as MainApplication
        PinGuard.runIfAllowed(pressed, application.currentUserId()) {
            showPinDialog(pressed, componentCredentials) { dialog ->
                infoMessage.removeAll { it.key == componentCredentials.signMethodKey }
                infoMessage.add(KeyValue(componentCredentials.signMethodKey, "sign/pin"))
                execute(pressed, componentCredentials, lockMessage, infoMessage) { status ->
                    when (status) {
                        // Same status handling as in authorize, except that statuses 0 and 2 call
                        // u_ on the dialog instead of t_.
                        0, 2 -> dialog.u_()
                        1 -> dialog.showError(true)
                    }
                }
            }
        }
    }

    /**
     * Sends the signed request and maps the outcome to onFinished: 0 after a successful result, 1
     * for a PIN error, 2 for any other error, and no call when the session has expired.
     */
    private fun <RETURN_TYPE, ACTION_TYPE : Operation> execute(
        pressed: BaseActivity,
        componentCredentials: SigningConfig,
        lockMessage: SignedAction<RETURN_TYPE, ACTION_TYPE>,
        infoMessage: List<KeyValue>,
        onFinished: ((Int) -> Unit)?
    ) {
        val handler = pressed as CommandHandler
        // Request events are tracked on every execute call, so each PIN retry sends them again.
        componentCredentials.requestEvents?.let { events ->
            val command = TrackEventsCommand()
            command.events = events
            handler.handle(command)
        }
        val application = pressed.application as BaseApplication
        // Working on a copy keeps the MAC entry out of the caller's list, which is reused on PIN
        // retries.
        val requestParams: MutableList<KeyValue> = ArrayList()
        requestParams.addAll(infoMessage)
        // Add a MAC over the parameters when the operation requires one and none is present yet
        if (requestParams.firstOrNull { it.key == "presetKeys/mac" } == null) {
            // Example: if requiredKeys is ["presetKeys/mac"] and infoMessage holds only the sign
            // method, a MAC computed over infoMessage is appended; if a "presetKeys/mac" entry is
            // already present, nothing is added.
            val requiredKeys = lockMessage.action.requiredKeys
            if (requiredKeys != null && requiredKeys.contains("presetKeys/mac")) {
                val mac = MainApplication.from(pressed).computeMac("presetKeys/mac", infoMessage)
                requestParams.add(KeyValue("presetKeys/mac", mac))
            }
        }
        // The factory from createRequest is handed to the dialog; on success the caller gets
        // status 0 before onResult handles the result.
        val dialog = RequestDialog.create(false, lockMessage.createRequest(application, requestParams)) { result: RETURN_TYPE ->
            onFinished?.invoke(0)
            lockMessage.onResult(result, pressed)
        }
        dialog.onError = onError@{ error: ApiCall.Failure ->
            val code = ApiCall.Failure.dispatch(arrayOf<Any?>(error), -1587348078, 1587348078, System.identityHashCode(error)) as Int
            // The code from the dispatch call above chooses between status 1 and 2 below, and the
            // message is the display form of the error used for events, toasts and dialogs.
            val message = AuthUtils.toDisplayError(pressed, error as Exception).message
            val errorEvent = componentCredentials.errorEvent
            if (errorEvent != null) {
                val eventParams = ParamList(errorEvent.params)
                // Old crmb.error entries are dropped first so the event carries only the latest
                // message; the rebuilt list replaces the params on the config's errorEvent itself.
                eventParams.removeAll { it.key == "crmb.error" || it.key == "crmb.error.event" }
                eventParams.addAll(listOf(KeyValue("crmb.error", message), KeyValue("crmb.error.event", "1")))
                errorEvent.params = eventParams
                val command = TrackEventsCommand()
                command.events = listOf(errorEvent)
                (pressed as CommandHandler).handle(command)
            }
            // An expired session shows the message as a toast, clears the session and hands
            // control to SessionOwner; returning without onFinished leaves any PIN dialog as it
            // is.
            if (AuthUtils.isSessionExpired(error)) {
                val app = MainApplication.from(pressed)
                Toast.makeText(pressed, message, Toast.LENGTH_LONG).show()
                app.clearSession()
                SessionOwner.dispatch(arrayOf<Any?>(app, pressed, null, 2, null), -1159238131, 1159238134, 2)
                return@onError
            }
            // Both branches show the same error dialog; only the status differs, so the PIN dialog
            // can distinguish a wrong PIN from other failures.
            if (AuthUtils.isPinError(code)) {
                ErrorDialogs.show(pressed, message)
                onFinished?.invoke(1)
            } else {
                ErrorDialogs.show(pressed, message)
                onFinished?.invoke(2)
            }
        }
        dialog.show(pressed.supportFragmentManager)
    }

    @JvmStatic
    fun showPinDialog(
        pressed: BaseActivity,
        componentCredentials: SigningConfig,
        lockMessage: (PinDialog<ViewDataBinding>) -> Unit
    ) {
        // pinDialogType 1 selects the compact dialog; any other value gives the standard one.
        if (componentCredentials.pinDialogType == 1) {
            CompactPinDialog()
        } else {
            StandardPinDialog()
        }.apply {
            title = componentCredentials.pinTitle
            subtitle = componentCredentials.pinSubtitle
            // The confirm label is uppercased using the device's default locale.
            confirmText = componentCredentials.pinConfirmText.uppercase(Locale.getDefault())
            description = componentCredentials.pinDescription
            footer = componentCredentials.pinFooter
            options = componentCredentials.pinOptions
            // Only the dialog is passed to the callback; the second argument of onPinEntered is
            // ignored here.
            onPinEntered = { dialog, _ -> lockMessage(dialog) }
            onForgotPin = { pressed.startActivity(
                Intent(pressed,
                PinRecoveryActivity::class.java)
            ) }
        }.run { write(pressed.supportFragmentManager, javaClass.simpleName) }
    }

    /**
     * Binds an operation to how its request is built and how a successful result is handled;
     * execute calls createRequest once per attempt and onResult only after success.
     */
    abstract class SignedAction<RETURN_TYPE, ACTION_TYPE : Operation>(
        val action: ACTION_TYPE
    ) {
        /**
         * Returns a function that produces the Deferred rather than a started call; list already
         * includes the sign method and any MAC added by execute.
         */
        abstract fun createRequest(
            appearance: BaseApplication,
            list: List<KeyValue>
        ): () -> Deferred<ApiResult<RETURN_TYPE>>

        abstract fun onResult(result: RETURN_TYPE, pressed: BaseActivity)
    }

    class SigningAction(
        template: SigningOperation,
        private val infoMessage: List<KeyValue>
    ) : SignedAction<SigningResult, SigningOperation>(template) {
        /**
         * The result reaches the activity only if it implements SigningResultListener, together
         * with the infoMessage given at construction rather than the parameters actually sent.
         */
        override fun onResult(result: SigningResult, pressed: BaseActivity) {
            (pressed as? SigningResultListener)?.let { SigningResultListener.deliver(it, result, infoMessage) }
        }

        override fun createRequest(
            appearance: BaseApplication,
            list: List<KeyValue>
        ): () -> Deferred<ApiResult<SigningResult>> {
            return OperationRequests.sign(appearance, action.id, list)
        }
    }

    class FlowAction(template: FlowOperation) :
        SignedAction<ActivityCommand?, FlowOperation>(template) {
        /**
         * A null command is ignored; a non-null one goes to the activity, which must be a
         * CommandHandler.
         */
        override fun onResult(result: ActivityCommand?, pressed: BaseActivity) {
            result?.let { (pressed as CommandHandler).handle(it) }
        }

        override fun createRequest(
            appearance: BaseApplication,
            list: List<KeyValue>
        ): () -> Deferred<ApiResult<ActivityCommand?>> {
            // Submits the parameters through FlowRequests under the operation's id.
            return FlowRequests.submit(appearance, action.id, list)
        }
    }

    class CommandAction(template: CommandOperation) :
        SignedAction<ActivityCommand?, CommandOperation>(template) {
        override fun onResult(result: ActivityCommand?, pressed: BaseActivity) {
            result?.let { (pressed as CommandHandler).handle(it) }
        }

        override fun createRequest(
            appearance: BaseApplication,
            list: List<KeyValue>
        ): () -> Deferred<ApiResult<ActivityCommand?>> {
            // Handles results like FlowAction but sends the request through
            // OperationRequests.command.
            return OperationRequests.command(appearance, action.id, list)
        }
    }
}
