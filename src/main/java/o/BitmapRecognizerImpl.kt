package o

/** The session module's BitmapRecognizer. */
class BitmapRecognizerImpl : BitmapRecognizer
