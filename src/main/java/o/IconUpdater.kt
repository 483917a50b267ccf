package o

/** Puts the icon for a given state on whatever shows it (o.MenuItemIconUpdater: a menu item). */
interface IconUpdater<T> {
    fun updateIcon(icon: T)
}
