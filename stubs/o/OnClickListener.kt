// Stand-in for the click callback class the data-binding compiler generates (generated.callback.OnClickListener).
package o

import android.view.View

/**
 * A view's click listener that tells its binding which of its callbacks ([sourceId]) was clicked,
 * under the name the device code binding (o.DeviceCodeBinding, onBindingChanged) implements.
 */
class OnClickListener(private val listener: OnRebindListener, private val sourceId: Int) : View.OnClickListener {

    interface OnRebindListener {
        fun onBindingChanged(sourceId: Int)
    }

    override fun onClick(view: View) {
        listener.onBindingChanged(sourceId)
    }
}
