@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition as ComponentDefinition
import org.koin.core.definition.Kind as DefinitionKind
import org.koin.core.instance.SingleInstanceFactory as SingleInstanceProvider
import org.koin.core.module.Module as RecognitionSession
import org.koin.core.parameter.ParametersHolder as RecognizerScope
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope as ApplicationHolder

@OptIn(KoinInternalApi::class)
object RecognizerSetRegistrar : (RecognitionSession) -> Unit {

    override fun invoke(session: RecognitionSession) {

        // Each type gets one root-scope singleton. When eagerStart is set, eager creation follows
        // this order.
        session.addTemplate<DetectionResult<*>>(DetectionLambda)
        session.addTemplate<RecognizerError>(ErrorLambda)
        session.addTemplate<ImageRecognizerBase>(ImageLambda)
        session.addTemplate<AppInfoProvider>(ResourceLambda)
        session.addTemplate<ApplicationRecognizer>(ContextLambda)
        session.addTemplate<NavigationStack>(StringRecognizerLambda)
        session.addTemplate<ChipStrokeWidth>(NoOpLambda)
    }

    // Registers a singleton definition for T in the root scope and queues it
    // for eager creation when the session is started eagerly.
    private inline fun <reified T : Any> RecognitionSession.addTemplate(
        noinline definition: (ApplicationHolder, RecognizerScope) -> T
    ) {
        // All definitions share the root qualifier, so T::class alone tells them apart.
        val qualifier = ScopeRegistry.rootScopeQualifier
        val componentDefinition = ComponentDefinition(
            qualifier,
            T::class,
            null,
            definition,
            DefinitionKind.Singleton,
            emptyList()
        )
        val provider = SingleInstanceProvider(componentDefinition)
        indexPrimaryType(provider)
        if (_createdAtStart) {
            eagerInstances.add(provider)
        }
        Pair(this, provider)
    }
}
