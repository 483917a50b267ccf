package o

/** The choices an action menu offers, in the order it lists them. */
class ActionMenu(val items: List<String>)
