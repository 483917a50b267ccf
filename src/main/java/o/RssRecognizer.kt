package o

/** A service of the recognizer session module, registered as a root singleton. */
interface RssRecognizer
