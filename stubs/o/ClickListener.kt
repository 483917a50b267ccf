// Stand-in for the click callback class the data-binding compiler generates (generated.callback.OnClickListener).
package o

import android.view.View

/** A view's click listener that tells its binding which of its callbacks ([sourceId]) was clicked. */
class ClickListener private constructor(
    private val listener: Listener?,
    private val handler: Handler?,
    private val sourceId: Int
) : View.OnClickListener {

    constructor(listener: Listener, sourceId: Int) : this(listener, null, sourceId)

    /** The form the report card binding (o.ReportCardBindingImpl) implements. */
    constructor(handler: Handler, sourceId: Int) : this(null, handler, sourceId)

    interface Listener {
        fun onBindingClick(sourceId: Int)
    }

    interface Handler {
        fun onClickCallback(sourceId: Int)
    }

    override fun onClick(view: View) {
        listener?.onBindingClick(sourceId)
        handler?.onClickCallback(sourceId)
    }
}
