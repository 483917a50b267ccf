package o

/** A search query opened for a target: the back button appends (title, formatted search) to the target. */
class ListenerQuery(val title: String, val target: SearchQueryTarget?)
