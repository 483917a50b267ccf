// Stand-in for the click callback class the data-binding compiler generates (generated.callback.OnClickListener).
package o

import android.view.View

/** A view's click listener that tells its binding which of its callbacks ([sourceId]) was clicked. */
class IdClickCallback(private val listener: Listener, private val sourceId: Int) : View.OnClickListener {

    interface Listener {
        fun onClick(sourceId: Int)
    }

    override fun onClick(view: View) {
        listener.onClick(sourceId)
    }
}
