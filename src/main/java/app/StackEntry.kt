package app

/** One screen of a stack to open: the tag of the screen it stands on and its own tag. */
data class StackEntry(val parentTag: String, val screenTag: String)
