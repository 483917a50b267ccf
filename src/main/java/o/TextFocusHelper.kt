package o

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment

/** Gives a dialog's text field the focus once its view is laid out. */
object TextFocusHelper {

    /**
     * Posted to the field, so it runs after the dialog is shown; nothing is done once the fragment
     * has left its activity. With showKeyboard the soft keyboard opens for the field.
     */
    @JvmStatic
    fun scheduleTextFocus(fragment: Fragment, editText: EditText, showKeyboard: Boolean) {
        editText.post {
            if (fragment.isAdded && editText.requestFocus() && showKeyboard) {
                (editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
