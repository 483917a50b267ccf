package o

import android.content.res.Resources

/** The image recognizer over the application's resources. */
class ImageRecognizer(val resources: Resources) : ImageRecognizerBase
