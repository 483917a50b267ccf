/*
 * On each tree change, the last holder with a view gets NO, leaving its descendants reachable,
 * while every other holder's view hides its descendants from accessibility.
 */
package o

import android.view.View

class TopViewAccessibilityUpdater(private val tree: ViewTree) : ViewTree.Listener {

    override fun onTreeChanged() {
        val top = tree.registry.holders().findLast { it.view != null }
        tree.registry.holders().forEach { holder ->
            holder.view?.importantForAccessibility =
                if (holder == top) {
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                } else {
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                }
        }
    }
}
