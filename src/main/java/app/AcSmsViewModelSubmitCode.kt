package app

/**
 * Suspends while sessionEvent submits the given code.
 */
suspend fun AcSmsViewModel.submitCode(code: String) =
    sessionEvent.submitCode(code, scopeOf())
