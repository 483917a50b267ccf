package o

/** The two detail texts an action row or tile shows under its title (o.ActionItemData). */
class ActionItemDetails(val primaryText: String?, val secondaryText: String?)
