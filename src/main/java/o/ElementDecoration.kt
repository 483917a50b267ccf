package o

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/** Divider between the rows of a vertical element list. */
class ElementDecoration(context: Context) : DividerItemDecoration(context, RecyclerView.VERTICAL)
