// Stand-in for the click callback class the data-binding compiler generates (generated.callback.OnClickListener).
package o

import android.view.View

/** A view's click listener that tells its binding which of its callbacks ([sourceId]) was clicked, and on which view. */
class BindingListener private constructor(private val target: (Int, View?) -> Unit, private val sourceId: Int) : View.OnClickListener {

    constructor(listener: Listener, sourceId: Int) : this(listener::onClick, sourceId)

    constructor(callback: Callback, sourceId: Int) : this(callback::onClick, sourceId)

    interface Listener {
        fun onClick(sourceId: Int, view: View?)
    }

    interface Callback {
        fun onClick(sourceId: Int, view: View?)
    }

    override fun onClick(view: View) {
        target(sourceId, view)
    }
}
