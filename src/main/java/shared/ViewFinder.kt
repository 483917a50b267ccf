package shared

import android.view.View

/** Finds views around a view. */
object ViewFinder {

    /** The nearest parent of [view] that is a [type], or null when none of its parents is. */
    fun <T> findAncestor(view: View, type: Class<T>): T? {
        var parent = view.parent
        while (parent != null) {
            if (type.isInstance(parent)) {
                return type.cast(parent)
            }
            parent = parent.parent
        }
        return null
    }
}
