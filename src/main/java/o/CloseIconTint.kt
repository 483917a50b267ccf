package o

import android.view.View

/**
 * Collects the animated views (with their animation arguments) of the visible presenters it is
 * passed through.
 */
class CloseIconTint {

    val views: MutableList<Pair<View, Any?>> = mutableListOf()

    fun bind(view: View, args: Any?) {
        views.add(view to args)
    }
}
