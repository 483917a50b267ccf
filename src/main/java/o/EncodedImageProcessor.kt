package o

/** The parameter that o.ExpiresOnRegistrar's FirebaseAnalytics factory is handed at index 0. */
interface EncodedImageProcessor
