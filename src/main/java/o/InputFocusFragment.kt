package o

import android.widget.EditText
import androidx.databinding.ViewDataBinding

abstract class InputFocusFragment<out LAYOUT_BINDING : ViewDataBinding>
    : BindingFragment<LAYOUT_BINDING>() {

	protected abstract fun getInputField(): EditText?

	private var shouldFocus = true

	/**
	 * Only the first start that finds a field requests focus. Later starts schedule without it.
	 */
	override fun onStart() {
		super.onStart()
		getInputField()?.also {
			scheduleTextFocus(it, shouldFocus)
			shouldFocus = false
		}
	}

	fun focusInputField() {
		getInputField()?.also { scheduleTextFocus(it, true) }
	}

	override fun onStop() {
		super.onStop()
		// The keyboard is hidden every time the screen stops.
		KeyboardHelper.hideKeyboard(activity)
	}
}
