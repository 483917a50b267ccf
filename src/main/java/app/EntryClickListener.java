/*
 * Forwards a view click to EntryViewHolder's onEntryClick, passing along the holder captured when
 * the listener was created.
 */
package app;

import android.view.View;

public final class EntryClickListener implements View.OnClickListener {
    private EntryAdapter.EntryViewHolder holder;

    public EntryClickListener(EntryAdapter.EntryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ((EntryAdapter.EntryViewHolder) null).onEntryClick(this.holder);
    }
}
