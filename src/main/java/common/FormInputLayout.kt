package common

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The text field frame of the input elements: material's TextInputLayout that also shows whether
 * its field has focus (activated) and holds a value (selected).
 */
class FormInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputLayout(context, attrs) {

    /** The field inside the frame. */
    val inputView: EditText?
        get() = editText

    fun setFocusState(focused: Boolean) {
        isActivated = focused
    }

    fun setFilled(filled: Boolean) {
        isSelected = filled
    }
}
