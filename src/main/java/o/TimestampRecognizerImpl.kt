package o

import android.app.Application

/** The TimestampRecognizer over the application; the session module also answers PidRecognizer with it. */
class TimestampRecognizerImpl(val application: Application) : TimestampRecognizer, PidRecognizer
