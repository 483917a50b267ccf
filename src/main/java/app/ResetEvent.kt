package app

/** Posted on the prelogin holder's events when its reset button is clicked. */
object ResetEvent
