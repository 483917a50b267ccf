package app

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText

/**
 * The input of a code of [setNumberOfChars] characters: after each change its listener hears how many are
 * entered; [setAcceptOnlyDigits] keeps it to digits.
 */
class CodeInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    fun interface CharChangedListener {
        fun onCharChanged(position: Int)
    }

    private var charChangedListener: CharChangedListener? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                charChangedListener?.onCharChanged(s?.length ?: 0)
            }
        })
    }

    fun setNumberOfChars(count: Int) {
        filters = arrayOf(InputFilter.LengthFilter(count))
    }

    fun setCharChangedListener(listener: CharChangedListener?) {
        charChangedListener = listener
    }

    fun setAcceptOnlyDigits(onlyDigits: Boolean) {
        inputType = if (onlyDigits) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
    }

    /** The code entered so far. */
    fun getCode(): String? = text?.toString()

    companion object {
        /** Focuses the input and opens the keyboard on it. */
        @JvmStatic
        fun showKeyboard(view: CodeInputView) {
            view.requestFocus()
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
