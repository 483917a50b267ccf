package o

import android.os.RemoteException

/**
 * One call to a remote service: o.WriterRunnable applies [mediaItem] to [source] and [parameter],
 * keeps the answer in [result] and hands [callback] to [dispatcher].
 */
class RemoteCall(
    @JvmField val mediaItem: Operation?,
    @JvmField val source: Any?,
    @JvmField val parameter: Any?,
    @JvmField val dispatcher: Dispatcher,
    @JvmField val callback: Runnable,
) {
    @JvmField
    var result: Any? = null

    fun interface Operation {
        @Throws(RemoteException::class)
        fun apply(source: Any?, parameter: Any?): Any?
    }

    fun interface Dispatcher {
        fun dispatch(callback: Runnable)
    }
}
