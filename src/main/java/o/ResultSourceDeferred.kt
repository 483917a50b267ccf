/*
 * Adapts a callback-based ResultSource into a Deferred that completes with an Outcome from success
 * or failure.
 */
@file:JvmName("ResultSourceDeferred")

package o

import app.Outcome
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

fun <T : Any> ResultSource<T>.toDeferred(): Deferred<Outcome<T>> {
    val deferred = CompletableDeferred<Outcome<T>>()
    onSuccess { r: T ->
        deferred.complete(Outcome(r))
    }
    onFailure(deferred::complete)
    return deferred
}
