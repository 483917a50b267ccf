package o

import androidx.core.util.Consumer as ValueConsumer

class DelegatingConsumer<T>: ValueConsumer<T> {
    @JvmField
    var delegate: ValueConsumer<T>? = null

    /**
     * Throws NullPointerException if delegate is still unset when a value arrives.
     */
    override fun accept(t: T) {
        delegate!!.accept(t)
    }
}
