package o

/** The recognizer set's error, registered as a root singleton. */
interface RecognizerError
