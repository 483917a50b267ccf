package o

import android.app.Application

/** The ExitInfoRecognizer over the application. */
class ExitInfoRecognizerImpl(val application: Application) : ExitInfoRecognizer
