package o

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin as getContainer

class ScopedApplicationServiceProvider(private val callbacks: ComponentCallbacks) : () -> ApplicationService {

    /**
     * Resolves the service from the container on each call, never caching it.
     */
    override fun invoke(): ApplicationService = callbacks
        .getContainer()
        .get(ApplicationService::class, null, null)
}
