package o

import android.content.Context

/** The NavigationStack that the recognizer set's Koin module builds over the application context. */
class StringRecognizer(val context: Context) : NavigationStack
