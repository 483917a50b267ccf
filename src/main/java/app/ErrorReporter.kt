package app

/** Takes the failures that no screen handles (app.lookupCardholderName's unknown lookup errors). */
interface ErrorReporter {
    fun report(throwable: Throwable)
}
