/*
 * Adds four Koin factory definitions to a module, for FirebaseAnalytics, SessionTimeoutImpl,
 * ParserGroupProcessorImpl and FirebaseApp. Each goes through the same steps: a lambda builds the
 * instance from the scope and the call parameters, a BeanDefinition wraps that lambda, a
 * FactoryInstanceFactory is built from the definition, and the module indexes it by primary type.
 * Callers resolving any of these types must pass the required objects as positional parameters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition as CroatiaIdFrontRecognizerTemplateResult
import org.koin.core.definition.Kind as CroatiaIdFrontRecognizerTemplate
import org.koin.core.instance.FactoryInstanceFactory as CyprusIdFrontRecognizer1
import org.koin.core.module.Module as shouldExtractExpiresOn
import org.koin.core.parameter.ParametersHolder as CyprusOldIdBackRecognizer1
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope as getExpiresOn

// Registers each definition as a factory under the root scope qualifier.
@OptIn(KoinInternalApi::class)
internal object ExpiresOnRegistrar : (shouldExtractExpiresOn) -> Unit {

    override fun invoke(module: shouldExtractExpiresOn) {
        // Reads an EncodedImageProcessor from parameter slot 0; elementAt throws if fewer
        // parameters were passed.
        val function: (getExpiresOn, CyprusOldIdBackRecognizer1) -> FirebaseAnalytics = { _, params ->
            FirebaseAnalytics(params.elementAt(0, EncodedImageProcessor::class))
        }
        // The secondary types list is empty, so FirebaseAnalytics is found only by its concrete
        // class, not by any supertype.
        val definition = CroatiaIdFrontRecognizerTemplateResult(
            ScopeRegistry.rootScopeQualifier,
            FirebaseAnalytics::class,
            null,
            function,
            CroatiaIdFrontRecognizerTemplate.Factory,
            emptyList()
        )
        val factory = CyprusIdFrontRecognizer1(definition)
        module.indexPrimaryType(factory)
        Pair(module, factory)

        // SessionTimeoutImpl mixes sources: ParserRegistry comes from the caller's parameter 0,
        // while ErrorReporter is resolved from the scope with no qualifier, so an ErrorReporter
        // definition has to be loaded for this to succeed.
        val function3: (getExpiresOn, CyprusOldIdBackRecognizer1) -> SessionTimeoutImpl = { scope, params ->
            SessionTimeoutImpl(
                params.elementAt(0, ParserRegistry::class),
                scope.get(ErrorReporter::class, null, null)
            )
        }
        val definition3 = CroatiaIdFrontRecognizerTemplateResult(
            ScopeRegistry.rootScopeQualifier,
            SessionTimeoutImpl::class,
            null,
            function3,
            CroatiaIdFrontRecognizerTemplate.Factory,
            emptyList()
        )
        val factory3 = CyprusIdFrontRecognizer1(definition3)
        module.indexPrimaryType(factory3)
        Pair(module, factory3)

        // A ParserGroupHandler must be passed as parameter 0 when requesting
        // ParserGroupProcessorImpl.
        val function2: (getExpiresOn, CyprusOldIdBackRecognizer1) -> ParserGroupProcessorImpl = { _, params ->
            ParserGroupProcessorImpl(params.elementAt(0, ParserGroupHandler::class))
        }
        val definition2 = CroatiaIdFrontRecognizerTemplateResult(
            ScopeRegistry.rootScopeQualifier,
            ParserGroupProcessorImpl::class,
            null,
            function2,
            CroatiaIdFrontRecognizerTemplate.Factory,
            emptyList()
        )
        val factory2 = CyprusIdFrontRecognizer1(definition2)
        module.indexPrimaryType(factory2)
        Pair(module, factory2)

        // The ImageResultProcessor comes only from parameter 0; nothing is taken from the scope.
        val function4: (getExpiresOn, CyprusOldIdBackRecognizer1) -> FirebaseApp = { _, params ->
            FirebaseApp(params.elementAt(0, ImageResultProcessor::class))
        }
        val definition4 = CroatiaIdFrontRecognizerTemplateResult(
            ScopeRegistry.rootScopeQualifier,
            FirebaseApp::class,
            null,
            function4,
            CroatiaIdFrontRecognizerTemplate.Factory,
            emptyList()
        )
        val factory4 = CyprusIdFrontRecognizer1(definition4)
        module.indexPrimaryType(factory4)
        Pair(module, factory4)
    }
}
