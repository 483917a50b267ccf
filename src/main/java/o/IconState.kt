package o

/** The state an icon is drawn for: active or not (o.MenuItemIconUpdater picks its drawable by it). */
class IconState(@JvmField val active: Boolean)
