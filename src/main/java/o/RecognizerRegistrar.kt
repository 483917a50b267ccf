/*
 * Registers six definitions in a dependency module, each under the root qualifier with an empty
 * trailing list. The session provider and result sink are singletons, and they are also queued for
 * eager creation when the module's created-at-start flag is set. The exit info source, presenter
 * state, session code and record source are factories. Each definition binds a type to the factory
 * object that builds it, and it is wrapped in an instance whose kind matches the definition before
 * being registered.
 */
package o

import hr.telleza.android.muci.ui.adaptive.elements.AEWebViewPresenter

object RecognizerRegistrar : (DependencyModule) -> Unit {
    override fun invoke(registry: DependencyModule) {
        val sessionProviderDefinition = Definition(
            QualifierRegistry.rootQualifier(),
            SessionProvider::class,
            null,
            SessionProviderFactory,
            DefinitionKind.Singleton,
            emptyList()
        )
        // The singleton wrapper matches the Singleton kind given in the definition above.
        val sessionProviderInstance = SingletonInstance(sessionProviderDefinition)
        registry.register(sessionProviderInstance)
        // Singletons are also queued for eager creation when the module asks for it
        if (registry.createdAtStart) {
            registry.eagerInstances.add(sessionProviderInstance)
        }
        Pair(registry, sessionProviderInstance)

        val exitInfoDefinition = Definition(
            QualifierRegistry.rootQualifier(),
            ExitInfo.Source::class,
            null,
            ExitInfoFactory,
            DefinitionKind.Factory,
            emptyList()
        )
        // A factory instance is registered only and never added to the eager list, unlike the
        // singletons.
        val exitInfoInstance = FactoryInstance(exitInfoDefinition)
        registry.register(exitInfoInstance)
        Pair(registry, exitInfoInstance)

        val presenterStateDefinition = Definition(
            QualifierRegistry.rootQualifier(),
            AEWebViewPresenter.State::class,
            null,
            PresenterStateFactory,
            DefinitionKind.Factory,
            emptyList()
        )
        val presenterStateInstance = FactoryInstance(presenterStateDefinition)
        registry.register(presenterStateInstance)
        Pair(registry, presenterStateInstance)

        val sessionCodeDefinition = Definition(
            QualifierRegistry.rootQualifier(),
            SessionCode::class,
            null,
            SessionCodeFactory,
            DefinitionKind.Factory,
            emptyList()
        )
        val sessionCodeInstance = FactoryInstance(sessionCodeDefinition)
        registry.register(sessionCodeInstance)
        Pair(registry, sessionCodeInstance)

        val recordDefinition = Definition(
            QualifierRegistry.rootQualifier(),
            RecordSource::class,
            null,
            RecordFactory,
            DefinitionKind.Factory,
            emptyList()
        )
        val recordInstance = FactoryInstance(recordDefinition)
        registry.register(recordInstance)
        Pair(registry, recordInstance)

        val resultSinkDefinition = Definition(
            QualifierRegistry.rootQualifier(),
            ResultContract.Sink::class,
            null,
            ResultSinkFactory,
            DefinitionKind.Singleton,
            emptyList()
        )
        val resultSinkInstance = SingletonInstance(resultSinkDefinition)
        registry.register(resultSinkInstance)
        // Follows the same eager rule as the session provider, so only the two singletons can ever
        // be queued.
        if (registry.createdAtStart) {
            registry.eagerInstances.add(resultSinkInstance)
        }
        Pair(registry, resultSinkInstance)
    }
}
