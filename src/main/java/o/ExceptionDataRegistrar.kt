package o

internal object ExceptionDataRegistrar : (shouldExtractExpiresOn) -> Unit {

    override fun invoke(module: shouldExtractExpiresOn) {
        // Both arguments are ignored, so each call builds a DataCollectionWaiter with no
        // dependencies.
        val function: (getExpiresOn, CyprusOldIdBackRecognizer1) -> DataCollectionWaiter = { _, _ ->
            DataCollectionWaiter()
        }
        // Same argument pattern as the definitions in ExpiresOnRegistrar.
        val definition = CroatiaIdFrontRecognizerTemplateResult(
            expiresOnNativeGet.write(),
            DataCollectionWaiter::class,
            null,
            function,
            CroatiaIdFrontRecognizerTemplate.Factory,
            emptyList()
        )
        val factory = CyprusIdFrontRecognizer1(definition)
        module.IconCompatParcelizer(factory)
        Pair(module, factory)
    }
}
