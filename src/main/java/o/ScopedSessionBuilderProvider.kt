package o

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin as getContainer

class ScopedSessionBuilderProvider(private val callbacks: ComponentCallbacks) : () -> CrashlyticsReportSessionApplicationBuilder {

    /**
     * Resolves the builder from the container on each call, never caching it.
     */
    override fun invoke(): CrashlyticsReportSessionApplicationBuilder = callbacks
        .getContainer()
        .get(CrashlyticsReportSessionApplicationBuilder::class, null, null)
}
