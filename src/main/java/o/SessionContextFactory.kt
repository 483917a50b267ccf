package o

/**
 * Recognizer parameters are ignored. Only the locator's application is passed on.
 */
val SessionContextFactory: (ServiceLocator, RecognizerParameters) -> ContextRecognizer = { scope, recognizer ->
    ContextRecognizerImpl(applicationOf(scope))
}
