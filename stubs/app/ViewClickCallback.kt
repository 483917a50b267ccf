// Stand-in for the click callback class the data-binding compiler generates (generated.callback.OnClickListener).
package app

import android.view.View

/** A view's click listener that tells its binding which of its callbacks ([sourceId]) was clicked, and on which view. */
class ViewClickCallback(private val listener: ViewListener, private val sourceId: Int) : View.OnClickListener {

    interface ViewListener {
        fun onViewClickCallback(sourceId: Int, view: View)
    }

    override fun onClick(view: View) {
        listener.onViewClickCallback(sourceId, view)
    }
}
