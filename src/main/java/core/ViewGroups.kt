package core

import android.view.View
import android.view.ViewGroup

object ViewGroups {

    /** Adds child to parent, first taking it out of the parent it has. */
    fun addChild(parent: ViewGroup, child: View) {
        (child.parent as? ViewGroup)?.removeView(child)
        parent.addView(child)
    }
}
