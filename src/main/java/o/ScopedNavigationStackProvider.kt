/*
 * Fetches NavigationStack from the callbacks' Koin container on each call, with no qualifier or
 * parameters.
 */
package o

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin

class ScopedNavigationStackProvider(private val callbacks: ComponentCallbacks) : () -> NavigationStack {

    override fun invoke(): NavigationStack = callbacks
        .getKoin()
        .get(NavigationStack::class, null, null)
}
