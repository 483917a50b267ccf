package o

/** The RssRecognizer over an application that is an AppHandle. */
class RssRecognizerImpl(val application: AppHandle) : RssRecognizer
