package o

import android.widget.EditText
import androidx.fragment.app.Fragment
import app.ShowSoftInputRunnable

/** Gives a dialog's text field the focus once its view is laid out. */
object TextFocusHelper {

    /**
     * Posted to the field, so it runs after the dialog is shown: app.ShowSoftInputRunnable takes the
     * focus (with shouldRequestFocus) and opens the soft keyboard while the fragment has its activity.
     */
    @JvmStatic
    fun scheduleTextFocus(fragment: Fragment, editText: EditText, shouldRequestFocus: Boolean) {
        editText.post(ShowSoftInputRunnable(shouldRequestFocus, editText, fragment))
    }
}
