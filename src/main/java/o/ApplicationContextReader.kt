package o

/**
 * The application context must be an AppHandle, or the cast throws.
 */
val ApplicationContextReader: (ServiceLocator, RecognizerParameters) -> Any = { scope, recognizer ->
    (applicationOf(scope).applicationContext as AppHandle).sharedInstance()
}
