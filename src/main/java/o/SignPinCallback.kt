/*
 * Ignores the error code and message and switches the fragment back to PIN entry. It records a
 * "sign/pin" entry, shows and focuses the PIN input, and requests the soft keyboard.
 */
package o

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class SignPinCallback(private val fragment: SignFragment) : (Int, CharSequence) -> Unit {
    override fun invoke(errorCode: Int, errString: CharSequence) {
        fragment.entries.add(SignEntry(fragment.details.payload!!.key, "sign/pin"))
        SignFragment.bindingOf(fragment).apply {
            titleView.visibility = View.VISIBLE
            editText.visibility = View.VISIBLE
            editText.requestFocus()
            // Stays disabled until the fragment's TextWatcher counts at least the minimum PIN
            // length.
            submitButton.isEnabled = false
        }
        (fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        fragment.isSkipped = false
    }
}
