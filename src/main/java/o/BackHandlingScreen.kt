package o

/** A screen that handles the bank's back action itself. */
interface BackHandlingScreen {
    fun handleBack()
}
