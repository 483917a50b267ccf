package o

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * A PIN or code field of the PIN screens (o.PinVerificationFragment, o.PinScreenFragment): a
 * numeric password input in its container that tells its listener of each edit and keyboard
 * action, checks its validators on the events they name and shows their message as its error.
 */
class PinEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    class TextInput(val editText: EditText)

    class InputLayout(val container: TextInputLayout, val textInput: TextInput)

    class Validation {
        /** A check run on the events of [trigger] (2: an edit, 4: a keyboard action); its message, or null when the text passes. */
        class Validator(val trigger: Int, private val check: (String) -> String?) {
            fun validate(text: String): String? = check(text)
        }
    }

    val inputLayout: InputLayout

    private val validators = mutableListOf<Validation.Validator>()
    private var onTextChanged: ((PinEditText, String) -> Unit)? = null
    private var onEditorAction: ((PinEditText, Int, String) -> Unit)? = null
    private var nextFocusView: View? = null

    val text: String?
        get() = inputLayout.textInput.editText.text?.toString()

    var error: String?
        get() = inputLayout.container.error?.toString()
        set(value) {
            inputLayout.container.error = value
        }

    init {
        val editText = TextInputEditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        }
        val container = TextInputLayout(context).apply { addView(editText) }
        addView(container)
        inputLayout = InputLayout(container, TextInput(editText))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validate(ON_TEXT_CHANGED)
                onTextChanged?.invoke(this@PinEditText, s?.toString().orEmpty())
            }
        })
        editText.setOnEditorActionListener { _, actionId, _ ->
            validate(ON_EDITOR_ACTION)
            onEditorAction?.invoke(this, actionId, text.orEmpty())
            nextFocusView?.requestFocus()
            true
        }
    }

    fun setOnTextChanged(listener: (PinEditText, String) -> Unit) {
        onTextChanged = listener
    }

    fun setOnEditorAction(listener: (PinEditText, Int, String) -> Unit) {
        onEditorAction = listener
    }

    /** The view that takes the focus after this field's keyboard action. */
    fun setNextFocusView(view: View?) {
        nextFocusView = view
    }

    fun addValidator(validator: Validation.Validator) {
        validators += validator
    }

    /** Runs the validators of [trigger]: the first message becomes the error (none clears it); true when all pass. */
    fun validate(trigger: Int): Boolean {
        val input = text.orEmpty()
        val message = validators.filter { it.trigger and trigger != 0 }.firstNotNullOfOrNull { it.validate(input) }
        error = message
        return message == null
    }

    companion object {
        const val ON_TEXT_CHANGED = 2
        const val ON_EDITOR_ACTION = 4
    }
}
