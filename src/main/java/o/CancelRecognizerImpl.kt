package o

import android.app.Application

/** The CancelRecognizer over the application. */
class CancelRecognizerImpl(val application: Application) : CancelRecognizer
