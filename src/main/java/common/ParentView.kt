package common

/** What a value view's state (enabled, visible) is read from: the view model standing behind it. */
typealias ParentView = ElementViewModel<*>
