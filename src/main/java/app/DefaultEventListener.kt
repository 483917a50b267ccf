package app

/** The event listener every player gets at build time. */
class DefaultEventListener : PlayerEventListener {
    override val id: String = "default"
}
