package o

/**
 * Internal, unlike eventDeviceDataModule. Built with false and filled by ExceptionDataRegistrar.
 */
internal val exceptionDataModule: shouldExtractExpiresOn = shouldExtractExpiresOn(false)
    .also(ExceptionDataRegistrar)
