/*
 * Adds keyboard handling to the binding dialog. On start it schedules focus on the subclass's
 * EditText, if there is one, and on stop it hides the keyboard for the host activity.
 */
package o

import android.widget.EditText
import androidx.databinding.ViewDataBinding

abstract class InputBindingDialogFragment<LAYOUT_BINDING : ViewDataBinding> : BindingDialogFragment<LAYOUT_BINDING>() {

    override fun onStart() {
        super.onStart()
        val editText = getEditText()
        if (editText != null) {
            TextFocusHelper.scheduleTextFocus(this, editText, true)
        }
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard(activity)
    }

    protected abstract fun getEditText(): EditText?
}
