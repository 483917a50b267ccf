/*
 * Creates one shared dependency module holding the FeatureService factory and returns that same
 * instance on every call.
 */
package o

import org.koin.core.module.Module as DependencyModule

object FeatureModules {
    private val module: DependencyModule = DependencyModule(false).apply {
        SharedStateInit(this)
    }

    @JvmStatic
    fun featureModule(): DependencyModule {
        return module
    }
}
