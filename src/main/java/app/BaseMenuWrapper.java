/*
 * Wraps menu items and submenus of the support types in adapter objects and caches each adapter so
 * that the same wrapper object comes back for the same source. Non-support items and submenus pass
 * through unchanged. Both caches are created only on first use, so every method first checks for
 * null. The remove and clear methods keep the item cache in step with the menu; removeGroup and
 * removeItem touch only the item cache, not the submenu cache.
 */
package app;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

abstract class BaseMenuWrapper {
    final Context context;
    /**
     * Keyed by the wrapped item; a lookup hit returns the existing MenuItemWrapper instead of
     * building a new one.
     */
    private ObjectMap<SupportMenuItem, MenuItem> menuItemWrappers;
    private ObjectMap<SupportSubMenu, SubMenu> subMenuWrappers;

    BaseMenuWrapper(Context context2) {
        context = context2;
    }

    /**
     * Returns the cached wrapper for a SupportMenuItem, creating and storing one on a miss; any
     * other MenuItem is returned as is.
     */
    final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
            if (menuItemWrappers == null) {
                menuItemWrappers = new ObjectMap<SupportMenuItem, MenuItem>();
            }
            MenuItem menuItem2 = menuItemWrappers.get(supportMenuItem);
            if (menuItem2 == null) {
                menuItem2 = new MenuItemWrapper(context, supportMenuItem);
                menuItemWrappers.put(supportMenuItem, menuItem2);
            }
            return menuItem2;
        }
        return menuItem;
    }

    /**
     * Same caching scheme as wrapMenuItem, applied to SupportSubMenu and SubMenuWrapper.
     */
    final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof SupportSubMenu) {
            SupportSubMenu supportSubMenu = (SupportSubMenu) subMenu;
            if (subMenuWrappers == null) {
                subMenuWrappers = new ObjectMap<SupportSubMenu, SubMenu>();
            }
            SubMenu subMenu2 = subMenuWrappers.get(supportSubMenu);
            if (subMenu2 == null) {
                subMenu2 = new SubMenuWrapper(context, supportSubMenu);
                subMenuWrappers.put(supportSubMenu, subMenu2);
            }
            return subMenu2;
        }
        return subMenu;
    }

    /**
     * Empties both caches but keeps the map objects; a cache that was never created is skipped.
     */
    final void clear() {
        ObjectMap<SupportMenuItem, MenuItem> objectMap = menuItemWrappers;
        if (objectMap != null) {
            objectMap.clear();
        }
        ObjectMap<SupportSubMenu, SubMenu> objectMap2 = subMenuWrappers;
        if (objectMap2 != null) {
            objectMap2.clear();
        }
    }

    /**
     * Example with cached groups [1,2,1,1] and groupId 1: index 0 is removed and rechecked, group
     * 2 moves on to index 1, then two removals at index 1 leave [2].
     */
    final void removeGroup(int groupId) {
        int index;
        if (menuItemWrappers == null) {
            return;
        }
        index = 0;
        while (index < menuItemWrappers.size()) {
            // keys sit at the even indices of the map's backing array
            if (((SupportMenuItem) menuItemWrappers.array[index << 1]).getGroupId() == groupId) {
                menuItemWrappers.removeAt(index);
                // removeAt shifts later entries down, so stepping back rechecks that index and every
                // item in the group is removed.
                index--;
            }
            index++;
        }
    }

    /**
     * Removes only the first cached entry whose item id matches, then returns at once; no match
     * leaves the cache unchanged.
     */
    final void removeItem(int itemId) {
        int index;
        if (menuItemWrappers == null) {
            return;
        }
        for (index = 0; index < menuItemWrappers.size(); index++) {
            if (((SupportMenuItem) menuItemWrappers.array[index << 1]).getItemId() == itemId) {
                menuItemWrappers.removeAt(index);
                return;
            }
        }
    }
}
