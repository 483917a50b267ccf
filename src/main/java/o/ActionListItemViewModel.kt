package o

/** The variable of an action list row's binding: the same view model as a tile's. */
typealias ActionListItemViewModel = ActionTileViewModel
