package o

/**
 * Builds nothing. It returns the locator's TimestampRecognizer, cast to PidRecognizer.
 */
val ServiceLookupFactory: (ServiceLocator, RecognizerParameters) -> PidRecognizer = { scope, recognizer ->
    scope.resolve(TimestampRecognizer::class, null, null) as PidRecognizer
}
