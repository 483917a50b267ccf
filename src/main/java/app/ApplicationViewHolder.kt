/*
 * Base RecyclerView holder that each subclass fills from one model through bind.
 */
package app

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ApplicationViewHolder<in MODEL>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(model: MODEL)
}
