/*
 * Runnable that can first move focus to an EditText, then asks the input method to show the soft
 * keyboard for it through the fragment's activity.
 */
package app

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment

class ShowSoftInputRunnable(private val shouldRequestFocus: Boolean, private val editText: EditText, private val holder: Fragment) : Runnable {

    override fun run() {
        val view = editText
        if (shouldRequestFocus) {
            // Take focus without notifying the current focus listener
            val listener = view.onFocusChangeListener
            view.onFocusChangeListener = null
            view.requestFocus()
            // The saved listener is put back right after, so later focus changes still reach it.
            view.onFocusChangeListener = listener
        }
        val activity = holder.activity
       // A fragment not attached to an activity returns null here, and the keyboard is then not
       // shown.
       if (activity != null) {
           val imm: InputMethodManager = activity
               .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
           imm.showSoftInput(view, 0)
       }
    }
}
