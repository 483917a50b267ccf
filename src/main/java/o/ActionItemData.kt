package o

import app.TextValue

/**
 * What an action row (o.ActionListItemBindingImpl) or tile (o.ActionTileBindingImpl) shows: its
 * texts and images, an optional background colour and the actions its card and end icon run.
 */
open class ActionItemData(
    val title: TextValue? = null,
    val subtitle: TextValue? = null,
    val value: TextValue? = null,
    val note: TextValue? = null,
    val details: ActionItemDetails? = null,
    val leadingIcon: ImageInfo? = null,
    val contentDescription: String? = null,
    val showIndicator: Boolean = false,
    val backgroundColor: String? = null,
    val mainAction: ListItemAction? = null,
    val endAction: ListItemAction? = null,
)
