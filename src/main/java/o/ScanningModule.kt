package o

object ScanningModule {
    // Registers BarcodeScanActivity as a singleton definition in the given module
    private val moduleDeclaration: (DependencyModule) -> Unit = { scanModule ->
        val definition: (DependencyScope, DefinitionParameters) -> BarcodeScanActivity = { _, _ ->
            BarcodeScanActivityImpl() as BarcodeScanActivity
        }

        val beanDefinition = CroatiaIdFrontRecognizerTemplateResult(
            ScopeRegistry.rootScopeQualifier(),
            BarcodeScanActivity::class,
            null,
            definition,
            CroatiaIdFrontRecognizerTemplate.Singleton,
            emptyList()
        )

        val factory = SingletonFactory(beanDefinition)

        scanModule.registerFactory(factory)

        if (scanModule.createdAtStart) {
            // The factory joins the eager list only when the module asks for creation at start.
            scanModule.eagerFactories.add(factory)
        }

        Pair(scanModule, factory)
    }

    /**
     * Built once when the object initializes, so scanningModule always returns this same instance.
     */
    private val module =
        DependencyModule(false).apply { moduleDeclaration.invoke(this) }

    val scanningModule: DependencyModule
        get() = module
}
