package o

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/** Coroutine context element of a running database transaction: the dispatcher it runs on. */
class TransactionElement(private val transactionDispatcher: ContinuationInterceptor) : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<TransactionElement>

    override val key: CoroutineContext.Key<TransactionElement> get() = Key

    fun dispatcher(): ContinuationInterceptor = transactionDispatcher
}
