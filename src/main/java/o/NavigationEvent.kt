package o

/**
 * A request to navigate, named by the action type that asked for it (e.g. "ActionShowWebviewScreen").
 */
open class NavigationEvent(val action: String)
