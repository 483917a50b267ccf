/*
 * Frame layout that keeps the system window insets it receives and passes them down its view tree.
 * Both fitSystemWindows and addView go through applyInsets, which stops on each branch at a nested
 * InsetsFrameLayout or a padded group.
 */
package app

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class InsetsFrameLayout : FrameLayout {
    /**
     * Starts as an empty Rect, so children added before the first fitSystemWindows call get zero
     * insets.
     */
    private var insets: Rect = Rect()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    // Keeps the window insets and hands them down to every child
    override fun fitSystemWindows(insets: Rect): Boolean {
        this.insets = insets
        for (i in (0 until childCount)) {
            val child = getChildAt(i)
            applyInsets(child, insets)
        }
        // Returning true tells the framework the insets were consumed here.
        return true
    }

    // Children added later get the last known insets too
    override final fun addView(child: View, index: Int, params: android.view.ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        applyInsets(child, insets)
    }

    private fun applyInsets(view: View, insets: Rect) {
        if (view !is ViewGroup) {
            return
        }
        (view as? InsetsFrameLayout)?.apply {
            fitSystemWindows(insets)
            // Exits applyInsets itself, not just the apply block, so the nested layout handles its
            // own children.
            return@applyInsets
        }
        if (InsetsHelper.shouldApplyPadding(view)) {
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            return
        }
        for (i in (0 until view.childCount)) {
            val child = view.getChildAt(i)
            applyInsets(child, insets)
        }
    }
}
