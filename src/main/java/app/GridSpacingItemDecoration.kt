/*
 * Adds gaps between RecyclerView grid cells by splitting each column gap across neighbouring
 * items' left and right offsets, and puts top spacing only on items after the first row.
 */
package app

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(private val spanCount: Int, private val spacing: Int) :
    RecyclerView.ItemDecoration() {
    private val includeEdge: Boolean = false

    override fun getItemOffsets(
        visibleItemIds: Rect,
        parentView: View,
        itemPosition: RecyclerView,
        previousPlan: RecyclerView.State
    ) {
        val styleProvider = itemPosition.getChildAdapterPosition(parentView)
        val column = styleProvider % spanCount

        // With spanCount 3 and spacing 30, columns get left/right offsets 0/20, 10/10 and 20/0, so
        // each inner gap totals 30.
        visibleItemIds.left = column * spacing / spanCount
        visibleItemIds.right = spacing - (column + 1) * spacing / spanCount
        if (styleProvider >= spanCount) {
            visibleItemIds.top = spacing
        }
    }
}
