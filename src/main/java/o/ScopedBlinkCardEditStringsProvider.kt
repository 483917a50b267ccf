package o

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin

class ScopedBlinkCardEditStringsProvider(private val callbacks: ComponentCallbacks) : () -> BlinkCardEditStringsBuilder {

    /**
     * Resolves the builder from the container on each call, never caching it.
     */
    override fun invoke(): BlinkCardEditStringsBuilder = callbacks
        .getKoin()
        .get(BlinkCardEditStringsBuilder::class, null, null)
}
