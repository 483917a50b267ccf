package o

/**
 * Reads neither the locator nor the parameters, and passes no constructor arguments.
 */
val BitmapRecognizerFactory: (ServiceLocator, RecognizerParameters) -> BitmapRecognizer = { scope, recognizer -> BitmapRecognizerImpl() }
