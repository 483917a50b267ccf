/*
 * Builds one Koin module that declares BarcodeScanActivity as a singleton in the root scope,
 * created as a BarcodeScanActivityImpl. The declaration builds a bean definition and wraps it in a
 * single-instance factory. It indexes the factory under its primary type and queues it for eager
 * creation only when the module is flagged for start. The file-level suppression lets this code
 * reach Koin members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition as CroatiaIdFrontRecognizerTemplateResult
import org.koin.core.definition.Kind as CroatiaIdFrontRecognizerTemplate
import org.koin.core.instance.SingleInstanceFactory as SingletonFactory
import org.koin.core.module.Module as DependencyModule
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope as DependencyScope

@OptIn(KoinInternalApi::class)
object ScanningModule {
    // Registers BarcodeScanActivity as a singleton definition in the given module
    private val moduleDeclaration: (DependencyModule) -> Unit = { scanModule ->
        val definition: (DependencyScope, DefinitionParameters) -> BarcodeScanActivity = { _, _ ->
            BarcodeScanActivityImpl() as BarcodeScanActivity
        }

        val beanDefinition = CroatiaIdFrontRecognizerTemplateResult(
            ScopeRegistry.rootScopeQualifier,
            BarcodeScanActivity::class,
            null,
            definition,
            CroatiaIdFrontRecognizerTemplate.Singleton,
            emptyList()
        )

        val factory = SingletonFactory(beanDefinition)

        scanModule.indexPrimaryType(factory)

        if (scanModule._createdAtStart) {
            // The module below is built with false for this flag, so this branch does not add the
            // factory there.
            scanModule.eagerInstances.add(factory)
        }

        Pair(scanModule, factory)
    }

    /**
     * Created once when the object initializes; the getter returns this same instance on every
     * access.
     */
    private val module =
        DependencyModule(false).apply { moduleDeclaration.invoke(this) }

    val scanningModule: DependencyModule
        get() = module
}
