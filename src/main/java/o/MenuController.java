/*
 * Contract for a controller bound to a menu through init: it expands and collapses items, opens
 * submenus, updates, saves and restores Parcelable state, and reports submenu opening and menu
 * closing to a Listener.
 */
package o;

import android.content.Context;
import android.os.Parcelable;

public interface MenuController {
    boolean expandItem(MenuEntry item);

    void close(MenuModel menu, boolean allMenusAreClosing);

    void init(Context context, MenuModel menu);

    boolean openSubMenu(SubMenuModel subMenu);

    void setListener(Listener listener);

    boolean collapseItem(MenuEntry item);

    int getId();

    void restoreState(Parcelable state);

    void update(boolean cleared);

    Parcelable saveState();

    boolean updateFlags();

    public interface Listener {
        boolean onOpenSubMenu(MenuModel menu);

        void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);
    }
}
