package app

/** One tracking value a screen sends: the value under its name. */
class TrackingEvent(val name: String, val value: String?)
