package core

/**
 * What a screen fragment answers about the screen it shows.
 */
interface AEScreenHost {

    fun currentScreen(): AEScreenBase

    fun currentData(): AEScreenData<*>

    /** Shows the current screen again. */
    fun refresh()
}
