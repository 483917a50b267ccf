package app

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * A text input of the onboarding forms (a PIN, a code): its validators run on the moments their
 * trigger names ([Validator.ON_FOCUS_LOST], [Validator.ON_TEXT_CHANGED], [Validator.ON_EDITOR_ACTION],
 * or-ed) and the first message found is shown as the field's error; [onTextChanged] follows.
 */
class InputField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** The views inside the field: [Layout.inputLayout] holds the edit text. */
    class Layout(val inputLayout: InputLayout)

    /** The material input layout and its edit text. */
    class InputLayout(val container: TextInputLayout, val editText: EditText)

    sealed class Validator(val trigger: Int) {
        abstract fun validate(input: String): String?

        /** [check] answers an error message, or null when the input passes. */
        class Custom(trigger: Int, private val check: (String) -> String?) : Validator(trigger) {
            override fun validate(input: String): String? = check(input)
        }

        companion object {
            const val ON_FOCUS_LOST = 1
            const val ON_TEXT_CHANGED = 2
            const val ON_EDITOR_ACTION = 4
        }
    }

    val layout: Layout

    val validators: MutableList<Validator> = mutableListOf()

    var onTextChanged: ((InputField, String) -> Unit)? = null

    var onFocusChanged: ((InputField, Boolean) -> Unit)? = null

    var onEditorAction: ((InputField, Int, String) -> Unit)? = null

    var maxLength: Int = Int.MAX_VALUE
        set(value) {
            field = value
            layout.inputLayout.editText.filters = arrayOf(InputFilter.LengthFilter(value))
        }

    val text: String?
        get() = layout.inputLayout.editText.text?.toString()

    var error: String?
        get() = layout.inputLayout.container.error?.toString()
        set(value) {
            layout.inputLayout.container.error = value
        }

    /** The hint the field's input layout shows (the device code fields, o.DeviceCodeBinding). */
    fun setHint(hint: String?) {
        layout.inputLayout.container.hint = hint
    }

    init {
        val editText = TextInputEditText(context).apply {
            // android:inputType of the field's layout tag (plain text without it)
            inputType = attrs?.getAttributeIntValue("http://schemas.android.com/apk/res/android", "inputType",
                InputType.TYPE_CLASS_TEXT) ?: InputType.TYPE_CLASS_TEXT
        }
        val container = TextInputLayout(context).apply { addView(editText) }
        addView(container)
        layout = Layout(InputLayout(container, editText))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validate(Validator.ON_TEXT_CHANGED)
                onTextChanged?.invoke(this@InputField, s?.toString() ?: "")
            }
        })
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) validate(Validator.ON_FOCUS_LOST)
            onFocusChanged?.invoke(this, hasFocus)
        }
        editText.setOnEditorActionListener { _, actionId, _ ->
            validate(Validator.ON_EDITOR_ACTION)
            onEditorAction?.invoke(this, actionId, text ?: "")
            false
        }
    }

    /** Runs the validators of [trigger]; the field shows the first message, or no error. */
    fun validate(trigger: Int): Boolean {
        val input = text ?: ""
        val message = validators.filter { it.trigger and trigger != 0 }
            .firstNotNullOfOrNull { it.validate(input) }
        error = message
        return message == null
    }
}
