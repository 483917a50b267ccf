package app

/** The state listener every player gets at build time. */
class DefaultStateListener : PlayerStateListener {
    override val id: String = "default"
}
