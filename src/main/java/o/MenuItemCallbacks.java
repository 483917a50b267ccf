/*
 * Notifies a listener, together with the owning MenuBuilder, when a menu item is created or
 * prepared.
 */
package o;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuItemCallbacks {
    void onMenuItemCreated(MenuBuilder owner, MenuItem menuItem);

    void onMenuItemPrepared(MenuBuilder owner, MenuItem menuItem);
}
