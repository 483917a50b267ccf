package o

/** The parameter that o.ExpiresOnRegistrar's FirebaseApp factory is handed at index 0. */
interface ImageResultProcessor
