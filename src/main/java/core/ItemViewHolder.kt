package core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list item's holder; an item with a divider colour gets a ColoredDividerDecoration divider below it. */
abstract class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    open val dividerColor: String? = null
}
