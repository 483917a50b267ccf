package o

import kotlin.reflect.KClass

/** The values handed to a factory, read by position and checked against the type asked for. */
class Resolver(private val values: List<Any?>) {
    fun resolve(index: Int, dependency: KClass<*>): Any? {
        val value = values.getOrNull(index)
        if (value != null && !dependency.isInstance(value)) {
            throw IllegalArgumentException("Value $index is not a ${dependency.simpleName}")
        }
        return value
    }
}
