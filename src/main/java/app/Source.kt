package app

/** What an app.Action is processed against: the screen content whose info the action's parameters go to. */
interface Source {
    fun content(): SourceContent?
}
