package o

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/** The DI scope a screen's view models are looked up in (o.ImageFragment, app.CallInfoFragment). */
object residenceNativeGet {
    @JvmStatic
    @OptIn(KoinInternalApi::class)
    fun awy_(component: ComponentCallbacks): Scope = component.getKoinScope()
}
