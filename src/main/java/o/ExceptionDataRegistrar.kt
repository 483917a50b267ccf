/*
 * Registers one factory definition in a Koin module, so each request for DataCollectionWaiter
 * builds a new instance with no arguments. The module's top-level value applies it through also,
 * so invoke runs when that value is first initialized. The file-level suppression lets it call
 * Koin members that are not public, such as the type-indexing call.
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

@OptIn(KoinInternalApi::class)
internal object ExceptionDataRegistrar : (shouldExtractExpiresOn) -> Unit {

    override fun invoke(module: shouldExtractExpiresOn) {
        // Both the scope and the call parameters are ignored, so resolution never fails for lack
        // of arguments.
        val function: (getExpiresOn, CyprusOldIdBackRecognizer1) -> DataCollectionWaiter = { _, _ ->
            DataCollectionWaiter()
        }
        // Root scope qualifier, no name qualifier and no secondary types: only the concrete
        // DataCollectionWaiter class can be requested.
        val definition = CroatiaIdFrontRecognizerTemplateResult(
            ScopeRegistry.rootScopeQualifier,
            DataCollectionWaiter::class,
            null,
            function,
            CroatiaIdFrontRecognizerTemplate.Factory,
            emptyList()
        )
        // The factory kind runs the lambda on each resolution and keeps no instance.
        val factory = CyprusIdFrontRecognizer1(definition)
        module.indexPrimaryType(factory)
        Pair(module, factory)
    }
}
