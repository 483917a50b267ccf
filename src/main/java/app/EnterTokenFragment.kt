/*
 * Provides a dialog for typing a token and passing it to a listener. initViews wires the input so
 * the submit button is enabled only while text is present, and it makes the keyboard's Done key
 * click that button. onSubmitClick records an analytics action and hands the text to a Listener
 * located through ListenerLookup. isJailbroken selects the hint, the title and the analytics tags.
 */
package app

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import hr.telleza.android.jimba.mUCI.sme.sk.R
import o.Analytics as AnalyticsTracker

open class EnterTokenFragment : InputDialogFragment<EnterTokenDialogContentBinding>(), InputDialogHandler {

    interface Listener {
        fun onText(text: String)
    }

    /**
     * This value is always true, so isInputEnabled never disables the input.
     */
    private val inputEnabled = true
    private var activationPath: String? = null
    private var activationSource: String? = null

    final override fun getLayoutId(): Int = R.layout.enter_token_dialog_content

    final override fun getInputField(): EditText? = requireBinding().tokenInput.layout.inputLayout.editText

    /**
     * activationPath and activationSource are only set in initViews, so both getters return null
     * before that call.
     */
    final override fun getPrimaryText(): String? = activationPath

    final override fun getSecondaryText(): String? = activationSource

    final override fun isInputEnabled(): Boolean = inputEnabled

    final override fun getHintText(): String = if (isJailbroken()) getString(R.string.smartva_startText) else getString(R.string.smart_activation_selfie_pin_hint)

    final override fun initViews(savedInstanceState: Bundle?) {
        requireBinding().attach(this)
        val tokenInput = requireBinding().tokenInput
        tokenInput.layout.inputLayout.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
        // An empty or absent EditText disables submit. The button's state is only updated when the
        // text changes.
        tokenInput.onTextChanged = { _, _ ->
            val isEmpty = binding.tokenInput.layout.inputLayout.editText?.text.isNullOrEmpty()
            binding.submitButton.isEnabled = !isEmpty
        }
        // Done goes through performClick, so it takes the same path as a tap, including the
        // enabled check in onSubmitClick.
        tokenInput.onEditorAction = { _, _, _ -> requireBinding().submitButton.performClick() }
        requireBinding().titleView.text = getString(if (isJailbroken()) R.string.start_new else R.string.L_button_next_Disc)

        // Check activation type to tag analytics accordingly
        activationPath = if (isJailbroken()) ANALYTICS_TAG_ACTIVATION_TYPE_USER_ID else ANALYTICS_TAG_ACTIVATION_TYPE_TOKEN
        // The secondary text stays null whenever isJailbroken is true.
        activationSource = if (isJailbroken()) null else ACTIVATION

    }

    final override fun onSubmitClick() {
        if (requireBinding().submitButton.isEnabled) {
            // The confirm event is tracked before the listener lookup, so it is recorded even when
            // no listener is found.
            if (!isJailbroken()) AnalyticsTracker.trackAction(context, ANALYTICS_TAG_ACTIVATION_TYPE_TOKEN_CONFIRM_CLICKED, ACTIVATION)
            val listener = ListenerLookup.find(this, null, Listener::class.java)
            val text = requireBinding().tokenInput.text
            // A null text or a missing listener drops the submit without any feedback.
            if (text != null && listener != null) {
                listener.onText(text)
            }
        }
    }

    companion object {
        private const val ANALYTICS_TAG_ACTIVATION_TYPE_USER_ID = "prelogin:activation:app:activate+with+user+id"
        private const val ANALYTICS_TAG_ACTIVATION_TYPE_TOKEN = "prelogin:activation:token:start"
        private const val ANALYTICS_TAG_ACTIVATION_TYPE_TOKEN_CONFIRM_CLICKED = "prelogin:activation:token:start:cta+next"
        private const val ACTIVATION = "activation"
    }
}
