/*
 * Builds an internal Koin module filled with ExceptionDataRegistrar's single factory definition.
 */
package o

import org.koin.core.module.Module as shouldExtractExpiresOn

internal val exceptionDataModule: shouldExtractExpiresOn = shouldExtractExpiresOn(false)
    .also(ExceptionDataRegistrar)
