package common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The holder of one list item's view. */
public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
