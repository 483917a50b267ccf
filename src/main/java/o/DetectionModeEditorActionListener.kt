/*
 * Forwards each editor action to a callback with the fixed mode, the action id and the view's
 * current text.
 */
package o

import android.view.KeyEvent
import android.widget.TextView

class DetectionModeEditorActionListener(
	private val action: (DetectionMode, Int, text: String) -> Boolean,
	private val mode: DetectionMode
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean =
        action(mode, actionId, v.text.toString())
}
