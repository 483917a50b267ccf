package o

/**
 * Registers a factory definition for [FeatureService] in the module.
 */
internal object SharedStateInit : (DependencyModule) -> Unit {

    override fun invoke(p1: DependencyModule) {
        // Root-scoped factory definition for FeatureService, built by SharedStateFactory with no
        // extra bound types.
        val definition = DependencyDefinition(
            ScopeIndex.rootQualifier(),
            FeatureService::class,
            null,
            SharedStateFactory,
            DefinitionKind.Factory,
            emptyList()
        )
        val provider = FactoryProvider(definition)
        // After this, the module can resolve FeatureService.
        p1.register(provider)
        Pair(p1, provider)
    }
}
