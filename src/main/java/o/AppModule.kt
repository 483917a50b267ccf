/*
 * Creates a module with one singleton definition for ServiceProvider, built as a ScopeDefinition
 * from five scope lookups, and registers its factory under that type.
 */
package o

// Module that binds ServiceProvider as a singleton
val appModule: Module = run {
    val declaration: (Module) -> Unit = { module ->
        val create: (Scope, Parameters) -> ServiceProvider = { scope, _ ->
            ScopeDefinition(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        }
        val definition = Definition(
            ScopeRegistry.rootQualifier(),
            ServiceProvider::class,
            null,
            create,
            DefinitionKind.Singleton,
            emptyList()
        )
        val factory = SingleInstanceFactory(definition)
        module.indexPrimaryType(factory)
        if (module.createdAtStart) {
            module.eagerInstances.add(factory)
        }
        Pair(module, factory)
    }
    val module = Module(false)
    // The declaration runs once on the fresh module, so the factory is indexed before the module
    // is returned.
    declaration(module)
    module
}
