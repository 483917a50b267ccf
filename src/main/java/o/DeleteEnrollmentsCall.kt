package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class DeleteEnrollmentsCall (
    private val store: Store,
    private val scope: CoroutineScope,
    private val accounts: List<Account>,
): () -> Deferred<Attempt<String>> {
    override fun invoke(): Deferred<Attempt<String>> = start()

    fun start(): Deferred<Attempt<String>> {
        val parser = store.getKey(Parser::class, "deleteEnrollments") as Parser
        // The same "setup" policy is used by each of these calls, so changing it changes their
        // retry behaviour too.
        val retry = store.getRetryPolicy("setup")
        // Cancelling scope also cancels this Deferred, even before it has started.
        return scope.async(context = Dispatchers.IO, start = CoroutineStart.LAZY) {
            var attempt: Attempt<String>
            // Repeat the call for as long as the retry policy asks for it.
            do {
                attempt = try{
                    Attempt(parser.label(accounts))
                }catch (exception: Exception){
                    Attempt(exception = exception)
                }
            } while (retry.retry(attempt))
            attempt
        }
    }

}
