package common

import org.koin.core.context.GlobalContext

/**
 * Holds the app's component (the services presenters use, e.g. the image loader), taken from the
 * app's Koin container on first use.
 */
object ComponentHolder {

    private var component: Lazy<Any>? = null

    /** Must run before lazyComponent(); later calls keep the first holder. */
    @Synchronized
    fun initialize() {
        if (component == null) {
            component = lazy { GlobalContext.get().get<AppComponent>() }
        }
    }

    fun lazyComponent(): Lazy<Any> = component ?: throw IllegalStateException("ComponentHolder.initialize() was not called")
}
