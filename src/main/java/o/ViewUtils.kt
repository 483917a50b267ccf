/*
 * Small View helpers: move a view to a new parent, find an ancestor of an exact class, and ignore
 * clicks that come too soon after the last accepted one.
 */
package o

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

public fun ViewGroup.moveView(view: View) {
    (view.parent as? ViewGroup)?.removeView(view)
    addView(view)
}

// Walks up the parent chain and returns the first parent whose class is exactly class_.
@Suppress("UNCHECKED_CAST")
public fun <T : ViewParent> ViewParent.findAncestor(class_: Class<T>): T? {
    // Matching on exact class means subclasses are skipped; reaching the root with a null parent
    // returns null.
    return if(this.parent?.javaClass == class_) {
        this.parent as T
    } else {
        this.parent?.findAncestor(class_)
    }
}

public fun View.setThrottledClickListener(intervalInMillis: Long, listener: (View) -> Unit) {
    // Each listener keeps its own timestamp in this closure. Starting at 0 lets the first click
    // through, and the time is taken after the listener runs, so the interval counts from when it
    // finishes.
    var lastClickTime: Long = 0
    setOnClickListener {
        if (SystemClock.elapsedRealtime() - lastClickTime > intervalInMillis) {
            listener(it)
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
