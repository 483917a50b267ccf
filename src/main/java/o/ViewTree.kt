package o

import android.view.View

/**
 * A tree of view holders kept in its registry, top last; its listeners (o.TopViewAccessibilityUpdater
 * sets which holder accessibility reaches) are told when the tree changes.
 */
class ViewTree(val registry: Registry) {

    interface Listener {
        fun onTreeChanged()
    }

    /** One level of the tree: its view, or null while it has none. */
    class Holder(var view: View?)

    class Registry(private val holders: MutableList<Holder> = mutableListOf()) {
        /** The holders, bottom first; a copy, so listeners may change the tree while walking it. */
        fun holders(): List<Holder> = holders.toList()
    }
}
