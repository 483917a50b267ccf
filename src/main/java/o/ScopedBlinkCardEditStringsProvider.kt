package o

import android.content.ComponentCallbacks

class ScopedBlinkCardEditStringsProvider(private val callbacks: ComponentCallbacks) : () -> BlinkCardEditStringsBuilder {

    /**
     * Resolves the builder from the container on each call, never caching it.
     */
    override fun invoke(): BlinkCardEditStringsBuilder = callbacks
        .getContainer()
        .get(BlinkCardEditStringsBuilder::class, null, null)
}
