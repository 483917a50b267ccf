package o

/** The recognizer set's image recognizer, registered as a root singleton. */
interface ImageRecognizerBase
