package o

/**
 * The pid entry resolves through this factory as well as the timestamp entry.
 */
val TimestampFactory: (ServiceLocator, RecognizerParameters) -> TimestampRecognizer = { scope, recognizer ->
    TimestampRecognizerImpl(applicationOf(scope))
}
