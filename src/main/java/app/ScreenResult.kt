package app

/** What a screen hands back to its host when it is done. */
class ScreenResult(val key: String, val value: Any? = null)
