// Stand-in for the click callback class the data-binding compiler generates (generated.callback.OnClickListener).
package app

import android.view.View

/** A view's click listener that tells its binding which of its callbacks ([sourceId]) was clicked. */
class OnClickCallback(private val listener: Listener, private val sourceId: Int) : View.OnClickListener {

    interface Listener {
        fun handleCallback(sourceId: Int)
    }

    override fun onClick(view: View) {
        listener.handleCallback(sourceId)
    }
}
