/*
 * Supplies app-wide services for AppConfiguration, using the MainApplication it is built with and
 * the dependency container reached through template. The injected service is looked up on the
 * first call to service() and then cached. Player and font provider are fetched from their
 * factories on each call, and strategy() builds a new DefaultStrategy every time.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app

import kotlin.Lazy
import common.HandlerProvider
import common.MainApplication
import o.InjectedService
import org.koin.core.Koin as DependencyContainer
import org.koin.core.component.KoinScopeComponent as ScopedComponent
import org.koin.mp.KoinPlatformTools as ContainerPlatform

open class DefaultAppConfiguration constructor(
    private val application: MainApplication
) : AppConfiguration, ContainerComponent {

    // Resolved from this component's own scope if it has one, otherwise from the container's root scope.
    private val serviceLazy: Lazy<Any> = lazy(ContainerPlatform.lazyMode()) {
        when (val target = this) {
            is ScopedComponent -> target.scope()
            else -> target.template.registry.rootScope
        }.get(InjectedService::class, null, null)
    }

    final override fun service(): InjectedService = serviceLazy.value as InjectedService

    final override fun player(): Player = PlayerFactory.getPlayer(application, this)

    /**
     * Not final, so subclasses may supply their own settings in place of EmptySettings.
     */
    override fun settings(): Settings = EmptySettings

    final override fun provider(): FontProvider = FontManager.getProvider(application)

    final override fun host(): HandlerProvider = application

    final override fun strategy(): Strategy = DefaultStrategy()

    override val template: DependencyContainer
        get() {
            // The container is read afresh on each access from the platform's global context.
            return ContainerPlatform.context().container()
        }
}
