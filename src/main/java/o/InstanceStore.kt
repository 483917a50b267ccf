package o

import kotlin.reflect.KClass

/**
 * Supplies the instance a response reader fills; null lets the reader create its own.
 */
interface InstanceStore {
    fun <T : Any> create(type: KClass<T>): T?
}
