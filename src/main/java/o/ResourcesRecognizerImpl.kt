package o

import android.content.res.Resources

/** The ResourcesRecognizer over the application and its resources. */
class ResourcesRecognizerImpl(val application: CrashableApplication, val resources: Resources) : ResourcesRecognizer
