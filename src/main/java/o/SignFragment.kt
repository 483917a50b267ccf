/*
 * Shows a non-cancelable dialog that signs a payload by PIN or by fingerprint. onCreateDialog asks
 * MainApplication.dispatch whether the PIN step is skipped. onBindingCreated then builds the
 * option rows and wires the PIN field, and either hides the PIN input or records a "sign/pin"
 * entry. authenticate runs the signing request through RequestProgressDialog. On success it saves
 * the response and calls submitSignature, which hands the payload and the shared entries list to
 * SignSubmitter. details must be set before the dialog is created, and backHandler before
 * submission.
 */
package o

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import java.lang.reflect.Method
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import android.media.AudioTrack
import android.text.TextUtils
import android.view.ViewConfiguration

class SignFragment : BindingDialogFragment<SignBinding>() {
    // When set, the PIN input is hidden and the submit button is enabled right away.
    var isSkipped = false
    private var isUnlocked = false
    /**
     * Read by submitSignature, so it must be assigned before a signature succeeds, or access
     * throws.
     */
    lateinit var backHandler: SignBackHandler
    /**
     * payload is force-unwrapped in onBindingCreated and both callbacks, so it must be non-null by
     * then.
     */
    lateinit var details: SignDetails
    /**
     * Collects one SignEntry per chosen method, keyed by the payload key; this fragment and both
     * callbacks append to it, and SignSubmitter receives it.
     */
    var entries: MutableList<SignEntry> = SignEntryList()
    /**
     * Read once at construction and shared by the editor action and the submit-button check.
     */
    private val minLength = SignConfig.minPinLength()
    override fun layoutId(): Int = 2131558475
    private val viewModel: SignViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScopeResolver.resolveScope(this).get(SignViewModel::class, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press or an outside tap cannot close the dialog; only the dismiss path in
        // submitSignature closes it.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        context?.let { ctx ->
            val app = ctx.applicationContext as MainApplication
            // If there is no context, the flag keeps its previous value, false by default.
            isSkipped = MainApplication.dispatch(arrayOf<Any?>(app, details.payload?.value), 1911121182, -1911121174,
                System.identityHashCode(app)) as Boolean
        }

        if (!isSkipped) {
            context?.let { ctx ->
                val keyboardEnabled = context?.let { (it.applicationContext as MainApplication).isKeyboardEnabled() } ?: false
                KeyboardSupport.applyIfNeeded(ctx, keyboardEnabled) {
                    // The keyboard opens when the window gains focus, and the dialog is neither
                    // resized nor panned for it.
                    dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                }
            }
        }
        return dialog
    }

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        binding.bind(this)
        val padding = resources.getDimensionPixelSize(2131165522)
        // When options is null, no option rows are added.
        details.options?.forEach { option: SignOption ->
            val optionView = OptionTextView(requireContext())
            optionView.setPadding(optionView.paddingLeft, padding, optionView.paddingRight, padding)
            OptionFormatter.applyOption(optionView, option)
            binding.optionsLayout.addView(optionView)
        }

        val editText = binding.editText
        EditTextFormatter.applyFormat(editText, InputFormat.PIN)
        editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = updateSubmitButton()
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) = Unit
        })
        // Returning true consumes every editor action. With minLength 4, "123" plus Done does
        // nothing, while "1234" plus Done clicks submit.
        editText.setOnEditorActionListener { view, actionId, _ ->
            if ((actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) &&
                view.text.length >= minLength) {
                binding.submitButton.performClick()
            }
            true
        }

        if (isSkipped) {
            binding.titleView.visibility = View.GONE
            binding.editText.visibility = View.GONE
            // No PIN is needed, so submit is usable at once.
            binding.submitButton.isEnabled = true
            // Returns before the "sign/pin" entry, so a skipped flow gets its entry later from the
            // cipher or PIN callback.
            return
        }
        entries.add(SignEntry(details.payload!!.key, "sign/pin"))
    }

    fun authenticate(pin: String? = "", useFingerprint: Boolean = false, cipher: Cipher? = null) {
        // Does nothing once the fragment is detached from a context.
        val ctx = context ?: return
        val app = MainApplication.fromContext(ctx)
        app.refreshSession()
        // Wrapped in a lambda so the call happens only when the lambda is invoked, reading the
        // token refreshed just above.
        val request: () -> Deferred<ApiResult<ApiResponse<*>>> = {
            if (useFingerprint) {
                app.apiClient().signWithCipher(app.sessionToken(), cipher = cipher)
            } else {
                val client = app.apiClient()
                val token = app.sessionToken()
                // A null pin becomes PinCode.EMPTY, and the default "" goes through valueOf.
                val pinCode = if (pin != null) PinCode.valueOf(pin) else PinCode.EMPTY
                try {
                    // The signing method is looked up at runtime once and cached.
                    var method = ClassResolver.methodCache[1248608979]
                    // The cache starts empty, so the first PIN request resolves and stores the
                    // method, and later ones reuse it.
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        // Collapses the float to -1, 0 or 1; for example, 1.0f gives 1.
                        val volumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                        val timeoutSign = if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1
                        // The resolved class must declare a public "write" with these six
                        // parameter types, or getMethod throws.
                        method = (ClassResolver.resolve(volumeSign + 3863, 19 - TextUtils.lastIndexOf("", '0'),
                            (timeoutSign + 64205).toChar()) as Class<*>)
                            .getMethod("write", ApiClient::class.java, String::class.java, PinCode::class.java,
                                CoroutineScope::class.java, Int::class.java, Any::class.java)
                        ClassResolver.methodCache[1248608979] = method
                    }
                    @Suppress("UNCHECKED_CAST")
                    (method as Method).invoke(null, client, token, pinCode, null, 4, null) as Deferred<ApiResult<ApiResponse<*>>>
                } catch (e: Throwable) {
                    // Exceptions from the target come wrapped in InvocationTargetException, so
                    // their cause is rethrown; lookup failures with no cause are rethrown as they
                    // are.
                    throw e.cause ?: e
                }
            }
        }
        // Without a fragment manager, no request is made.
        fragmentManager?.let { manager ->
            RequestProgressDialog.newInstance(request) { response: ApiResponse<*> ->
                (ctx.applicationContext as MainApplication).saveResponse(response)
                submitSignature()
            }.showIn(manager)
        }
    }

    private fun updateSubmitButton() {
        val length = binding.editText.text?.length
        // With minLength 4, three characters keep submit disabled and four enable it; null text
        // also disables it.
        binding.submitButton.isEnabled = length != null && length >= minLength
    }

    private fun submitSignature() {
        val handler = backHandler
        val payload = details.payload
        val signPayload = if (payload != null) {
            // Fills a missing payload value from details, changing the payload object in place.
            payload.value = payload.value ?: details.value
            payload
        } else {
            // Without a payload, a new one is built from the details fields.
            SignPayload(details.value, details.id, details.type, details.name, details.label,
                details.description, details.items, details.attachments, details.meta)
        }
        SignSubmitter.submit(handler, signPayload, SignSubmitter.DetailsSource(details), entries) { state: Int ->
            when (state) {
                // Other state values leave the dialog unchanged.
                0, 2 -> dismiss()
                1 -> showProgress()
            }
        }
    }

    private fun showProgress() {
        isUnlocked = true
        binding.progressView.visibility = View.VISIBLE
    }

    override fun inputEditText(): EditText? = null

    companion object {
        /**
         * Gives SignPinCallback access to this fragment's binding.
         */
        @JvmStatic
        fun bindingOf(fragment: SignFragment): SignBinding = fragment.binding
    }
}
