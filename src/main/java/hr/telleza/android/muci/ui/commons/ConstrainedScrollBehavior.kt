/*
 * Sizes a MATCH_PARENT scrolling child placed under an AppBarLayout: the child gets at least the
 * room below the expanded app bar and grows with its content up to the parent's height, and the
 * first exit-until-collapsed app bar child gets a minimum height that fills the rest. RecyclerView
 * children, other heights and children with no AppBarLayout dependency use the standard measuring.
 */
package hr.telleza.android.muci.ui.commons

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.View.MeasureSpec
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import common.ScrollLock
import kotlin.math.max
import kotlin.math.min

class ConstrainedScrollBehavior(
    context: Context?, attrs: AttributeSet?
) : AppBarLayout.ScrollingViewBehavior(context, attrs) {

    /**
     * A value of -1 means not yet computed; otherwise it holds the app bar height minus its total
     * scroll range, which is the height it keeps when fully collapsed, cached once.
     */
    private var collapsedHeight = -1

    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ): Boolean {
        if (child is RecyclerView) {
            return super.onMeasureChild(
                parent,
                child,
                parentWidthMeasureSpec,
                widthUsed,
                parentHeightMeasureSpec,
                heightUsed
            )
        }
        if (child.layoutParams.height != -1) {
            return super.onMeasureChild(
                parent,
                child,
                parentWidthMeasureSpec,
                widthUsed,
                parentHeightMeasureSpec,
                heightUsed
            )
        }
        val dependencies = parent.getDependencies(child)
        var appBarLayout: AppBarLayout? = null
        for (view in dependencies) {
            if (view is AppBarLayout) {
                appBarLayout = view
                break
            }
        }
        if (appBarLayout != null) {
            val params =
                appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as AppBarLayout.Behavior
            if (behavior.topAndBottomOffset == 0) {
                behavior.setTopAndBottomOffset(-1)
            }
            if (collapsedHeight == -1) {
                collapsedHeight =
                    appBarLayout.measuredHeight - appBarLayout.totalScrollRange
            }
            // When the app bar is locked and the child is not, the child is set locked; if that
            // holds, a new layout is requested and this pass returns without sizing the child.
            if (ScrollLock.isLocked(appBarLayout) && !ScrollLock.isLocked(child)) {
                ScrollLock.setLocked(child, true)
                if (ScrollLock.isLocked(child)) {
                    child.requestLayout()
                    return true
                }
            }
            val availableHeight =
                MeasureSpec.getSize(parentHeightMeasureSpec).run {
                    if (this == 0) parent.height else this
                }
            val childHeight = appBarLayout.measuredHeight
            parent.onMeasureChild(
                child,
                parentWidthMeasureSpec,
                widthUsed,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                heightUsed
            )
            val contentHeight = child.measuredHeight
            // With 1000 available, a 300 app bar and 500 of content, the child gets max(700, 500)
            // = 700, while 1200 of content is capped at 1000.
            val childAvail = min(max(availableHeight - childHeight, contentHeight), availableHeight)
            val childMeasureSpec = MeasureSpec.makeMeasureSpec(childAvail, MeasureSpec.EXACTLY)
            // The child was first measured unbounded to learn its content height, and it is
            // measured again at the exact size only when the two differ.
            if (childAvail != contentHeight)
                parent.onMeasureChild(
                    child,
                    parentWidthMeasureSpec,
                    widthUsed,
                    childMeasureSpec,
                    heightUsed
                )
            childAvail.takeIf { it != availableHeight }?.apply {
                // In the 700 case the collapsing child gets max(collapsedHeight, 1000 - 700) =
                // 300, so app bar and child together fill the parent.
                val modelAvail = max(collapsedHeight, availableHeight - this)
                var childToCollapse: View? = null
                // Walk the scrolling children from the top and pick the first exit-until-collapsed one
                for (i in 0 until appBarLayout.childCount) {
                    val view = appBarLayout.getChildAt(i)
                    val childFlags = (view.layoutParams as AppBarLayout.LayoutParams).scrollFlags
                    // A child without the scroll flag ends the search, so only the leading run of
                    // scrolling children is considered.
                    if ((childFlags and AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL) == 0) {
                        break
                    }
                    if ((childFlags and AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED) != 0) {
                        childToCollapse = view
                        break
                    }
                }
                childToCollapse?.setMinimumHeight(modelAvail)
            }
            return true
        }
        return super.onMeasureChild(
            parent,
            child,
            parentWidthMeasureSpec,
            widthUsed,
            parentHeightMeasureSpec,
            heightUsed
        )
    }

}
