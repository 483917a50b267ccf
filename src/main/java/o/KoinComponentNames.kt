package o

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatformTools

// Koin's component types and members under the names o.MrtdSpecification reaches them by.

/** A class that gets its dependencies from Koin. */
typealias CroatiaIdBackRecognizerResult = KoinComponent

/** A Koin component with a scope of its own. */
typealias CroatiaIdBackRecognizerTemplateResult = KoinScopeComponent

/** Koin's platform defaults. */
typealias DiPlatform = KoinPlatformTools

/** KoinComponent.getKoin: the container the component resolves from. */
fun KoinComponent.getContainer(): Koin = getKoin()

/** KoinScopeComponent.scope: the component's own scope. */
fun KoinScopeComponent.write(): Scope = scope

/** KoinPlatformTools.defaultLazyMode: the lazy mode of injected values. */
fun KoinPlatformTools.write(): LazyThreadSafetyMode = defaultLazyMode()
