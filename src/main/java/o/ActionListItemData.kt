package o

/** The item of an action list row: the same model as a tile's. */
typealias ActionListItemData = ActionItemData
