package o

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/** Coroutine context element of a running database transaction: the dispatcher it runs on. */
class checkUTF16(private val transactionDispatcher: ContinuationInterceptor) : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<checkUTF16>

    override val key: CoroutineContext.Key<checkUTF16> get() = Key

    fun write(): ContinuationInterceptor = transactionDispatcher
}
