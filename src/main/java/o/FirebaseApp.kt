package o

/** A Koin factory definition of o.ExpiresOnRegistrar, built on the processor its request hands in. */
class FirebaseApp(val processor: ImageResultProcessor)
