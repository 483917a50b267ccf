/*
 * Marker interface combining AppMenu with Android's SubMenu, adding nothing.
 */
package o;

import android.view.SubMenu;

public interface AppSubMenu extends AppMenu, SubMenu {
}
