/*
 * Builds a lazily started IO job that asks the parser to fetch a challenge, discards its return
 * value, reports only success or the thrown exception, and repeats while the setup retry policy
 * asks.
 */
package o

import app.JsonRpcClient as Parser
import common.ApiResult as Attempt
import o.Locator as Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ChallengeOnlyForTokenCall (
    private val store: Store,
    private val scope: CoroutineScope
): () -> Deferred<Attempt<Unit>> {
    override fun invoke(): Deferred<Attempt<Unit>> = start()

    fun start(): Deferred<Attempt<Unit>> {
        val parser = store.service(Parser::class, "getChallengeOnlyForToken") as Parser
        val retry = store.config("setup")
        // With LAZY start nothing is sent until the Deferred is awaited or started, and each
        // start() call builds a separate job.
        return scope.async(context = Dispatchers.IO, start = CoroutineStart.LAZY) {
            var attempt: Attempt<Unit>
            // Repeat the call for as long as the retry policy asks for it.
            do {
                attempt = try{
                    parser.fetchChallenge()
                    Attempt(Unit)
                }catch (exception: Exception){
                    Attempt(error = exception)
                }
            } while (retry.shouldRetry(attempt))
            attempt
        }
    }

}
