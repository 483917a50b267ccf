/*
 * Runnable that collapses the action view of the menu item in the provider's item holder, doing
 * nothing when the holder or item is null.
 */
package o;

public final class CollapseActionTask implements Runnable {
    public final ActionProviderHost provider;

    @Override
    public final void run() {
        // The holder is read when run executes, not at construction, so the provider's current
        // holder is used.
        ActionProviderHost.ItemHolder holder = this.provider.itemHolder;
        CollapsibleItem item = holder == null ? null : holder.menuItem;
        if (item != null) {
            item.collapseActionView();
        }
    }

    public CollapseActionTask(ActionProviderHost provider) {
        this.provider = provider;
    }
}
