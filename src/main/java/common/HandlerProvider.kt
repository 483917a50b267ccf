package common

import kotlin.reflect.KClass

/** Gives the handler of the given type registered under a name (the application is one). */
interface HandlerProvider {
    fun <T : Any> getHandler(type: KClass<T>, name: String): T
}
