/*
 * A coroutine context element, looked up by its companion Key, that exposes a nullable
 * ContinuationInterceptor through currentInterceptor().
 */
package app

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

class InterceptorElement : CoroutineContext.Element {
    override val key: CoroutineContext.Key<InterceptorElement>
        get() = Key

    private var interceptor: ContinuationInterceptor? = null

    fun currentInterceptor() = interceptor

    companion object Key : CoroutineContext.Key<InterceptorElement>
}
