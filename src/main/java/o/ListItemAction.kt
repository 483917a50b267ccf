package o

/** An action of an action row or tile (its main action, or its end action shown as [icon]). */
open class ListItemAction(val icon: ImageInfo? = null)
