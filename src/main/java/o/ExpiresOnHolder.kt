package o

// Module holding the factory definitions registered by ExpiresOnInitializer
private val expiresOnModule: ExpiresOn = ExpiresOn(false).also(ExpiresOnInitializer)

/**
 * Returns the one shared module, built and populated once when this file initializes.
 */
fun expiresOn(): ExpiresOn = expiresOnModule
