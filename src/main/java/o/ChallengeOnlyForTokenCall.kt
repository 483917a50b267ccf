package o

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
        // Unlike the other calls, this takes no accounts; the parser runs with no arguments.
        val parser = store.getKey(Parser::class, "getChallengeOnlyForToken") as Parser
        val retry = store.getRetryPolicy("setup")
        return scope.async(context = Dispatchers.IO, start = CoroutineStart.LAZY) {
            var attempt: Attempt<Unit>
            // Repeat the call for as long as the retry policy asks for it.
            do {
                attempt = try{
                    // Success carries only Unit, so the outcome shows only in whether the Attempt
                    // holds an exception.
                    parser.execute()
                    Attempt(Unit)
                }catch (exception: Exception){
                    Attempt(exception = exception)
                }
            } while (retry.retry(attempt))
            attempt
        }
    }

}
