package app

import android.view.KeyEvent
import android.widget.TextView

/** Hands an editor action of [view]'s field to [listener] with the action id and the field's text. */
class EditorActionListenerAdapter(
    private val listener: (TextEditView, Int, String) -> Boolean,
    private val view: TextEditView
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean =
        listener(view, actionId, v.text.toString())
}
