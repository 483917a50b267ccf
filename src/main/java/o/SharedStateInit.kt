/*
 * Registers a factory definition in a Koin module, so each request for FeatureService in the root
 * scope builds a new instance through SharedStateFactory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition as DependencyDefinition
import org.koin.core.definition.Kind as DefinitionKind
import org.koin.core.instance.FactoryInstanceFactory as FactoryProvider
import org.koin.core.module.Module as DependencyModule
import org.koin.core.registry.ScopeRegistry

/**
 * Registers a factory definition for [FeatureService] in the module.
 */
internal object SharedStateInit : (DependencyModule) -> Unit {

    @OptIn(KoinInternalApi::class)
    override fun invoke(module: DependencyModule) {
        val definition = DependencyDefinition(
            ScopeRegistry.rootScopeQualifier,
            FeatureService::class,
            null,
            SharedStateFactory,
            DefinitionKind.Factory,
            emptyList()
        )
        val provider = FactoryProvider(definition)
        // Indexes the provider under FeatureService as its primary type, so lookups by that type
        // reach this provider.
        module.indexPrimaryType(provider)
        Pair(module, provider)
    }
}
