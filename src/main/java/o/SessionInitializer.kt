/*
 * Registers one singleton SessionRecord definition in the root scope of the Koin module passed in,
 * with SessionRecordFactory as its builder. It does this by calling Koin's internal types
 * directly, which is why the invisible-member warnings are suppressed. The steps are the same ones
 * Koin's single DSL performs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition as SessionDefinition
import org.koin.core.definition.Kind as SessionTemplate
import org.koin.core.instance.SingleInstanceFactory as SingleSessionFactory
import org.koin.core.module.Module as SessionBuilder
import org.koin.core.registry.ScopeRegistry

internal object SessionInitializer : (SessionBuilder) -> Unit {

    @OptIn(KoinInternalApi::class)
    override fun invoke(session: SessionBuilder) {
        val factory = SessionRecordFactory
        val keyGetter = ScopeRegistry.rootScopeQualifier
        val template = SessionTemplate.Singleton
        // The definition has no qualifier, no secondary types, and the root scope.
        val definition = SessionDefinition(
            keyGetter,
            SessionRecord::class,
            null,
            factory,
            template,
            emptyList()
        )
        val instanceFactory = SingleSessionFactory(definition)
        // Indexes the factory under SessionRecord's class key, so that lookups by that type
        // resolve to this singleton.
        session.indexPrimaryType(instanceFactory)
        // Forced builders also keep the factory for creation at start
        if (session._createdAtStart) {
            session.eagerInstances.add(instanceFactory)
        }
        Pair(session, instanceFactory)
    }
}
