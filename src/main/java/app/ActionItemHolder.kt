package app

/** Holds the action item an icon button (app.ActionIconButton) shows and reports on click. */
class ActionItemHolder(val item: ActionItem)
