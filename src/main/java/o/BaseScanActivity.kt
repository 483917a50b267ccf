/*
 * Builds one dependency module when the object is first used and returns it from module(). The
 * module holds seven factory definitions, each registered under the root scope qualifier. Each
 * definition wraps a CroatiaIdFrontRecognizerTemplateResult that carries the produced class, a
 * creation lambda and CroatiaIdFrontRecognizerTemplate.Factory. Each lambda receives the
 * requesting scope and the caller's DefinitionParameters. Most processors take their inputs by
 * position from those parameters. BaseRecognizerTemplate instead resolves its collaborators from
 * the scope.
 */
package o

import android.content.Context

object BaseScanActivity {
    // Factory definitions, each registered in the root scope.
    private val scanModule: DependencyModule = DependencyModule(false).also { module ->
        val vinFactory = FactoryProvider(CroatiaIdFrontRecognizerTemplateResult(ScopeRegistry.rootScopeQualifier(), VinParserResultProcessor::class, null, { call: DependencyScope, recognizer: DefinitionParameters ->
            VinParserResultProcessor(recognizer.elementAt(0, FactoryInput::class) as FactoryInput, recognizer.elementAt(1, VinParserResult::class) as VinParserResult) }, CroatiaIdFrontRecognizerTemplate.Factory, emptyList()))
        // Its lambda reads a FactoryInput at index 0 and a VinParserResult at index 1, so callers
        // must pass the parameters in that order or the casts fail at creation.
        module.register(vinFactory)
        Pair(module, vinFactory)

        val highResFactory = FactoryProvider(CroatiaIdFrontRecognizerTemplateResult(ScopeRegistry.rootScopeQualifier(), HighResImagesProcessor::class, null, { call: DependencyScope, recognizer: DefinitionParameters ->
            HighResImagesProcessor(recognizer.elementAt(0, FactoryInput::class) as FactoryInput, recognizer.elementAt(1, HighResImagesBundle::class) as HighResImagesBundle) }, CroatiaIdFrontRecognizerTemplate.Factory, emptyList()))
        // Same positional contract as the definition above: a FactoryInput at index 0 and a
        // HighResImagesBundle at index 1.
        module.register(highResFactory)
        Pair(module, highResFactory)

        val recognizerResultFactory = FactoryProvider(CroatiaIdFrontRecognizerTemplateResult(ScopeRegistry.rootScopeQualifier(), RecognizerResultProcessor::class, null, { call: DependencyScope, recognizer: DefinitionParameters ->
            RecognizerResultProcessor(recognizer.elementAt(0, RecognizerResult::class) as RecognizerResult, call.androidContext()) }, CroatiaIdFrontRecognizerTemplate.Factory, emptyList()))
        // Takes only one parameter, a RecognizerResult at index 0, and gets the Android context
        // from the requesting scope rather than from the caller.
        module.register(recognizerResultFactory)
        Pair(module, recognizerResultFactory)

        val templateFactory = FactoryProvider(CroatiaIdFrontRecognizerTemplateResult(ScopeRegistry.rootScopeQualifier(), ParserTemplateProcessor::class, null, { call: DependencyScope, recognizer: DefinitionParameters ->
            ParserTemplateProcessor(recognizer.elementAt(0, FactoryInput::class) as FactoryInput, recognizer.elementAt(1, ParserTemplateInput::class) as ParserTemplateInput) }, CroatiaIdFrontRecognizerTemplate.Factory, emptyList()))
        // Expects a FactoryInput at index 0 and a ParserTemplateInput at index 1.
        module.register(templateFactory)
        Pair(module, templateFactory)

        val baseRecognizerFactory = FactoryProvider(CroatiaIdFrontRecognizerTemplateResult(ScopeRegistry.rootScopeQualifier(), BaseRecognizerTemplate::class, null, { call: DependencyScope, recognizer: DefinitionParameters ->
            BaseRecognizerTemplate(call.get(RecognizerErrorListener::class, null, null) as RecognizerErrorListener, call.get(Ignored::class, null, null) as Ignored, FieldNullability(call.androidContext() as Context)) }, CroatiaIdFrontRecognizerTemplate.Factory, emptyList()))
        // Takes no caller parameters. It resolves RecognizerErrorListener and Ignored from the
        // scope without qualifier or parameters, and wraps the scope's context in a new
        // FieldNullability.
        module.register(baseRecognizerFactory)
        Pair(module, baseRecognizerFactory)

        val serviceFactory = FactoryProvider(CroatiaIdFrontRecognizerTemplateResult(ScopeRegistry.rootScopeQualifier(), StandaloneService::class, null, { call: DependencyScope, recognizer: DefinitionParameters ->
            StandaloneService() }, CroatiaIdFrontRecognizerTemplate.Factory, emptyList()))
        // Has no inputs, so every creation is a plain constructor call.
        module.register(serviceFactory)
        Pair(module, serviceFactory)

        val helperFactory = FactoryProvider(CroatiaIdFrontRecognizerTemplateResult(ScopeRegistry.rootScopeQualifier(), StandaloneHelper::class, null, { call: DependencyScope, recognizer: DefinitionParameters -> StandaloneHelper() }, CroatiaIdFrontRecognizerTemplate.Factory, emptyList()))
        module.register(helperFactory)
        Pair(module, helperFactory)
    }

    /**
     * Returns the same module instance on every call.
     */
    fun module(): DependencyModule {
        return scanModule
    }
}
