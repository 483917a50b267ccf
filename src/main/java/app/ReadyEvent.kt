package app

/** Posted on the prelogin holder's events when its ready button is clicked. */
object ReadyEvent
