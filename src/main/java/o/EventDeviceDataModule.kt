/*
 * Builds a Koin module filled with ExpiresOnRegistrar's factory definitions.
 */
package o

import org.koin.core.module.Module as shouldExtractExpiresOn

val eventDeviceDataModule: shouldExtractExpiresOn = shouldExtractExpiresOn(false)
    .also(ExpiresOnRegistrar)
