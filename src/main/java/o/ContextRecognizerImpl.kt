package o

import android.app.Application

/** The ContextRecognizer over the application. */
class ContextRecognizerImpl(val application: Application) : ContextRecognizer
