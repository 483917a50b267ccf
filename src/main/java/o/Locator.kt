package o

import kotlin.reflect.KClass

/**
 * Gives the use-case wrappers the client that serves a JSON-RPC method and the retry policy they
 * run under (they ask for the "setup" one).
 */
interface Locator {
    /** The client of [type] that serves the method [name]. */
    fun service(type: KClass<*>, name: String): Any

    /** The retry policy registered under [name]. */
    fun config(name: String): RetryPolicy
}
