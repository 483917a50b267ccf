/*
 * Click listener that hands each click to ItemHost's static item-click handler, passing the stored
 * host.
 */
package app;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    private ItemHost host;

    public ItemClickListener(ItemHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        ItemHost.onItemClick(this.host);
    }
}
