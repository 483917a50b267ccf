package app

/**
 * Suspends while sessionEvent submits the given string as the code.
 */
suspend fun AcSmsViewModel.sendString(string: String) =
    sessionEvent.submitCode(string, scopeOf())
