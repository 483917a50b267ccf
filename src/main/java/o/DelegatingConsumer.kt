/*
 * Forwards each accepted value to delegate, which must be set first.
 */
package o

import androidx.core.util.Consumer

class DelegatingConsumer<T>: Consumer<T> {
    @JvmField
    var delegate: Consumer<T>? = null

    override fun accept(t: T) {
        delegate!!.accept(t)
    }
}
