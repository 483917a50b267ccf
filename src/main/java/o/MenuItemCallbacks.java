package o;

import android.view.MenuItem;

public interface MenuItemCallbacks {
    /**
     * Both callbacks carry the owning menu together with the item concerned.
     */
    void onMenuItemCreated(MenuOwner owner, MenuItem menuItem);

    void onMenuItemPrepared(MenuOwner owner, MenuItem menuItem);
}
