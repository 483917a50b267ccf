package o

// Registers each definition as a factory under the root scope qualifier.
internal object ExpiresOnRegistrar : (shouldExtractExpiresOn) -> Unit {

    override fun invoke(module: shouldExtractExpiresOn) {
        // The scope argument is ignored; EncodedImageProcessor is read from params at index 0.
        val function: (getExpiresOn, CyprusOldIdBackRecognizer1) -> FirebaseAnalytics = { _, params ->
            FirebaseAnalytics(params.write(0, EncodedImageProcessor::class))
        }
        // All four definitions pass the same first, third, fifth and sixth arguments; only the
        // class and lambda differ.
        val definition = CroatiaIdFrontRecognizerTemplateResult(
            expiresOnNativeGet.write(),
            FirebaseAnalytics::class,
            null,
            function,
            CroatiaIdFrontRecognizerTemplate.Factory,
            emptyList()
        )
        val factory = CyprusIdFrontRecognizer1(definition)
        module.IconCompatParcelizer(factory)
        Pair(module, factory)

        // Only this lambda uses scope. ErrorReporter is resolved through it at creation time,
        // while ParserRegistry comes from params at index 0.
        val function3: (getExpiresOn, CyprusOldIdBackRecognizer1) -> SessionTimeoutImpl = { scope, params ->
            SessionTimeoutImpl(
                params.write(0, ParserRegistry::class),
                scope.MediaBrowserCompatCustomActionResultReceiver(ErrorReporter::class, null, null)
            )
        }
        val definition3 = CroatiaIdFrontRecognizerTemplateResult(
            expiresOnNativeGet.write(),
            SessionTimeoutImpl::class,
            null,
            function3,
            CroatiaIdFrontRecognizerTemplate.Factory,
            emptyList()
        )
        val factory3 = CyprusIdFrontRecognizer1(definition3)
        module.IconCompatParcelizer(factory3)
        Pair(module, factory3)

        // Registered after SessionTimeoutImpl despite its number, because registration follows
        // code order, not names.
        val function2: (getExpiresOn, CyprusOldIdBackRecognizer1) -> ParserGroupProcessorImpl = { _, params ->
            ParserGroupProcessorImpl(params.write(0, ParserGroupHandler::class))
        }
        val definition2 = CroatiaIdFrontRecognizerTemplateResult(
            expiresOnNativeGet.write(),
            ParserGroupProcessorImpl::class,
            null,
            function2,
            CroatiaIdFrontRecognizerTemplate.Factory,
            emptyList()
        )
        val factory2 = CyprusIdFrontRecognizer1(definition2)
        module.IconCompatParcelizer(factory2)
        Pair(module, factory2)

        // Like the first, this ignores scope and reads ImageResultProcessor from params at index
        // 0.
        val function4: (getExpiresOn, CyprusOldIdBackRecognizer1) -> FirebaseApp = { _, params ->
            FirebaseApp(params.write(0, ImageResultProcessor::class))
        }
        val definition4 = CroatiaIdFrontRecognizerTemplateResult(
            expiresOnNativeGet.write(),
            FirebaseApp::class,
            null,
            function4,
            CroatiaIdFrontRecognizerTemplate.Factory,
            emptyList()
        )
        val factory4 = CyprusIdFrontRecognizer1(definition4)
        module.IconCompatParcelizer(factory4)
        Pair(module, factory4)
    }
}
