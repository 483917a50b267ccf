package common

import android.widget.EditText
import android.widget.TextView

/**
 * Run after a text was set from code: an editable view whose text is still that text gets its
 * cursor at the end.
 */
class TextViewRunnable(private val view: TextView, private val text: String) : Runnable {

    override fun run() {
        if (view is EditText && view.text.toString() == text) {
            view.setSelection(text.length)
        }
    }
}
