package app

import common.AppComponent
import common.ComponentHolder

/** The app's image loader as the icon buttons reach it: the shared component (common.ComponentHolder), set up first. */
object ImageLoaderProvider {
    fun ensureInitialized() = ComponentHolder.initialize()

    fun lazyLoader(): Lazy<AppComponent> = lazy { ComponentHolder.lazyComponent().value as AppComponent }
}
