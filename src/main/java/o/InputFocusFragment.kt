/*
 * Base for screens with one text input, which a subclass supplies through getInputField. It
 * schedules focus on that field at start, with true only on the first start, and hides the
 * keyboard on stop.
 */
package o

import android.widget.EditText
import androidx.databinding.ViewDataBinding
import o.QueueFile as BindingFragment

abstract class InputFocusFragment<LAYOUT_BINDING : ViewDataBinding>
    : BindingFragment<LAYOUT_BINDING>() {

	protected abstract fun getInputField(): EditText?

	private var shouldFocus = true

	override fun onStart() {
		super.onStart()
		getInputField()?.also {
			TextFocusHelper.scheduleTextFocus(this, it, shouldFocus)
			// Later starts pass false, so coming back to the screen does not refocus the field.
			shouldFocus = false
		}
	}

	fun focusInputField() {
		getInputField()?.also { TextFocusHelper.scheduleTextFocus(this, it, true) }
	}

	override fun onStop() {
		super.onStop()
		hideKeyboard(activity)
	}
}
