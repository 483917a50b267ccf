package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class AcceptSmartKeyConsentCall (
    private val store: Store,
    private val scope: CoroutineScope,
    private val accounts: List<Account>,
): () -> Deferred<Attempt<String>> {
    /**
     * Each invocation returns a new Deferred, so the request and its retries run again rather than
     * reusing an earlier result.
     */
    override fun invoke(): Deferred<Attempt<String>> = start()

    fun start(): Deferred<Attempt<String>> {
        val parser = store.getKey(Parser::class, "acceptSmartKeyConsent") as Parser
        val retry = store.getRetryPolicy("setup")
        return scope.async(context = Dispatchers.IO, start = CoroutineStart.LAZY) {
            var attempt: Attempt<String>
            // Repeat the call for as long as the retry policy asks for it.
            do {
                attempt = try{
                    Attempt(parser.name(accounts))
                }catch (exception: Exception){
                    Attempt(exception = exception)
                }
            } while (retry.retry(attempt))
            // Only the last attempt is returned, success or failure; earlier failed attempts are
            // dropped.
            attempt
        }
    }

}
