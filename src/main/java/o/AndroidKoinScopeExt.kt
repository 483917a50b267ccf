package o

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/**
 * koin-android's ComponentCallbacks.getKoinScope() (its AndroidKoinScopeExt file): the DI scope a screen's view models
 * are looked up in (o.ImageFragment, app.CallInfoFragment). Koin marks it internal, so its callers reach it here.
 */
object AndroidKoinScopeExt {
    @JvmStatic
    @OptIn(KoinInternalApi::class)
    fun getKoinScope(component: ComponentCallbacks): Scope = component.getKoinScope()
}
