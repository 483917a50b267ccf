// Stand-in for the checked-change callback class the data-binding compiler generates (generated.callback.OnCheckedChangeListener).
package o

import android.widget.CompoundButton

/** A compound button's checked-change listener that tells its binding which of its callbacks ([sourceId]) changed, and to what. */
class CheckedChangeCallback(private val listener: Listener, private val sourceId: Int) : CompoundButton.OnCheckedChangeListener {

    interface Listener {
        fun onChangeBoolean(sourceId: Int, checked: Boolean)
    }

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        listener.onChangeBoolean(sourceId, checked)
    }
}
