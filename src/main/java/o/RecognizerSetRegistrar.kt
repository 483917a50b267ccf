/*
 * Fills a Koin module with seven singleton definitions, one per provider object, each bound to its
 * type in the root scope. invoke calls addSingleton once per type. addSingleton builds the bean
 * definition and wraps it in a factory that keeps one instance. It then indexes that factory by
 * type and queues it for eager creation only when the module's created-at-start flag is set. The
 * suppression gives access to the module's internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

@OptIn(KoinInternalApi::class)
object RecognizerSetRegistrar : (Module) -> Unit {

    override fun invoke(module: Module) {

        module.addSingleton<DetectionResult<*>>(DetectionLambda)
        module.addSingleton<RecognizerError>(ErrorLambda)
        module.addSingleton<ImageRecognizerBase>(ImageLambda)
        module.addSingleton<AppInfoProvider>(ResourceLambda)
        module.addSingleton<ApplicationRecognizer>(ContextLambda)
        module.addSingleton<NavigationStack>(StringRecognizerLambda)
        module.addSingleton<ChipStrokeWidth>(NoOpLambda)
    }

    // Registers a singleton definition for T in the root scope and queues it
    // for eager creation when the session is started eagerly.
    private inline fun <reified T : Any> Module.addSingleton(
        noinline definition: (Scope, ParametersHolder) -> T
    ) {
        val qualifier = ScopeRegistry.rootScopeQualifier
        val componentDefinition = BeanDefinition(
            qualifier,
            T::class,
            null,
            definition,
            Kind.Singleton,
            emptyList()
        )
        // The factory runs the definition on first request and returns that same instance
        // afterwards.
        val provider = SingleInstanceFactory(componentDefinition)
        indexPrimaryType(provider)
        // RecognizerRegistry builds its module with this flag false, so nothing is queued and each
        // singleton is created lazily.
        if (_createdAtStart) {
            eagerInstances.add(provider)
        }
        Pair(this, provider)
    }
}
