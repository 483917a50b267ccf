package app

/** What an action screen shows (its title, whether its main button is enabled) and where its buttons' clicks go. */
interface ActionCallback {
    fun title(): String

    fun isEnabled(): Boolean

    fun onPrimaryAction()

    fun onSecondaryAction()
}
