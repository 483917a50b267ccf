/*
 * Sets a menu item's icon from one of two drawables, picked by whether the state is active. When
 * the matching drawable is still null, the item keeps its current icon and the matching missing
 * flag is set instead.
 */
package o

import android.graphics.drawable.Drawable
import android.view.MenuItem

internal class MenuItemIconUpdater(@JvmField val menuItem: MenuItem) : IconUpdater<IconState> {
    @JvmField
    var activeIcon: Drawable? = null

    @JvmField
    var activeMissing: Boolean = false

    @JvmField
    var inactiveIcon: Drawable? = null

    @JvmField
    var inactiveMissing: Boolean = false

    override fun updateIcon(icon: IconState) {
        if (icon.active) {
            val drawable = activeIcon
            if (drawable != null) {
                menuItem.setIcon(drawable)
            } else {
                // Nothing in this class resets the flag, so it stays true once set.
                activeMissing = true
            }
        } else {
            val drawable = inactiveIcon
            if (drawable != null) {
                menuItem.setIcon(drawable)
            } else {
                inactiveMissing = true
            }
        }
    }
}
