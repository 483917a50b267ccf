package o

import android.text.InputFilter
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView

object ViewAttributes {
    // -1 start, 0 center, 1 end, 2 top, 3 bottom; any other code leaves the gravity unchanged
    @JvmStatic
    fun setGravityFromCode(view: TextView, code: Int) {
        when (code) {
            -1 -> view.gravity = Gravity.START
            0 -> view.gravity = Gravity.CENTER
            1 -> view.gravity = Gravity.END
            2 -> view.gravity = Gravity.TOP
            3 -> view.gravity = Gravity.BOTTOM
        }
    }

    // keeps the existing filters and appends the length limit
    @JvmStatic
    fun setMaxLength(text: EditText, integer: Int?) {
        if (integer != null) {
            // The copy leaves one null slot at the end, which the length filter fills. A null
            // limit leaves the existing filters untouched.
            text.filters = text.filters.copyOf<InputFilter>(text.filters.size + 1).apply {
                this[text.filters.size] = InputFilter.LengthFilter(integer)
            }
        }
    }
}
