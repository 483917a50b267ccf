package o

/**
 * The cast throws ClassCastException unless the application is an AppHandle.
 */
val ApplicationRssFactory: (ServiceLocator, RecognizerParameters) -> RssRecognizer = { scope, recognizer ->
    RssRecognizerImpl(applicationOf(scope) as AppHandle)
}
