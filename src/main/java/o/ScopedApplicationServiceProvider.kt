package o

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin

class ScopedApplicationServiceProvider(private val callbacks: ComponentCallbacks) : () -> ApplicationService {

    /**
     * Resolves the service from Koin on each call, never caching it.
     */
    override fun invoke(): ApplicationService = callbacks
        .getKoin()
        .get(ApplicationService::class, null, null)
}
