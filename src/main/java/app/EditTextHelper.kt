package app

import android.text.InputFilter
import android.widget.EditText

/** Input filters of the app's text fields. */
object EditTextHelper {

    /**
     * Adds a filter that passes each typed or pasted text through [transform] (app.CharInputView
     * strips the characters it doesn't take); the field's other filters stay.
     */
    fun addInputFilter(editText: EditText, transform: (CharSequence?) -> CharSequence) {
        editText.addInputFilter(InputFilter { source, start, end, _, _, _ ->
            val typed = source.subSequence(start, end)
            val kept = transform(typed)
            // null keeps the typed text as it is.
            if (kept.toString() == typed.toString()) null else kept
        })
    }
}
