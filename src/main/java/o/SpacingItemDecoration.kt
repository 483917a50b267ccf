package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spacing] pixels between the items of a horizontal list: after every item but the last of
 * [count].
 */
class SpacingItemDecoration(private val spacing: Int, private val count: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.right = if (position != RecyclerView.NO_POSITION && position < count - 1) spacing else 0
    }
}
