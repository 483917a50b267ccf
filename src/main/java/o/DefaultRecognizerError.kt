package o

/** The error that the recognizer set's module creates. */
class DefaultRecognizerError : RecognizerError
