package core

import android.view.View

/** An item holder whose divider sits inside its bottom padding. */
abstract class PaddedItemViewHolder(itemView: View) : ItemViewHolder(itemView)
