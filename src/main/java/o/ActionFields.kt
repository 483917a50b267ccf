package o

import app.ActionAbstract
import app.NavigatePublicAction
import app.NavigationTarget

// The request fields of the server actions, as o.BaseBindingActivity reads them from the action
// base's fields (app.ActionAbstract: the string first, the parcelable second).

/** The bank endpoint (tag) an action's request goes to. */
val ActionAbstract.endpoint: String? get() = mediaItem

/** The destination a public navigation carries (none: nothing to open). */
val NavigatePublicAction.navigation: NavigationTarget? get() = result as? NavigationTarget
