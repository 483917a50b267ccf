package app

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.KoinContext
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatformTools

// Koin's members under the names app.DefaultAppConfiguration calls them.

/** KoinPlatformTools.defaultLazyMode. */
fun KoinPlatformTools.lazyMode(): LazyThreadSafetyMode = defaultLazyMode()

/** KoinPlatformTools.defaultContext. */
fun KoinPlatformTools.context(): KoinContext = defaultContext()

/** KoinContext.get: the started container. */
fun KoinContext.container(): Koin = get()

/** Koin.scopeRegistry. */
val Koin.registry: ScopeRegistry
    @OptIn(KoinInternalApi::class)
    get() = scopeRegistry

/** KoinScopeComponent.scope: the component's own scope. */
fun KoinScopeComponent.scope(): Scope = scope
