package o

/**
 * Wraps the locator's application. The recognizer parameters are never read.
 */
val ContextCancelFactory: (ServiceLocator, RecognizerParameters) -> CancelRecognizer = { scope, recognizer ->
    CancelRecognizerImpl(applicationOf(scope))
}
