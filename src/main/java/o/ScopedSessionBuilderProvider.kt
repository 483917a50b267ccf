package o

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin

class ScopedSessionBuilderProvider(private val callbacks: ComponentCallbacks) : () -> CrashlyticsReportSessionApplicationBuilder {

    /**
     * Resolves the builder from Koin on each call, never caching it.
     */
    override fun invoke(): CrashlyticsReportSessionApplicationBuilder = callbacks
        .getKoin()
        .get(CrashlyticsReportSessionApplicationBuilder::class, null, null)
}
