package o

/**
 * Built on the locator's application. The recognizer parameters are never read.
 */
val ExitInfoFactory: (ServiceLocator, RecognizerParameters) -> ExitInfoRecognizer = { scope, recognizer ->
    ExitInfoRecognizerImpl(applicationOf(scope))
}
