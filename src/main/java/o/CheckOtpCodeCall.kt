package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class CheckOtpCodeCall (
    private val store: Store,
    private val scope: CoroutineScope,
    private val accounts: List<Account>,
): () -> Deferred<Attempt<Options>> {
    override fun invoke(): Deferred<Attempt<Options>> = start()

    fun start(): Deferred<Attempt<Options>> {
        // The lookup and cast run when start() is called, outside the try, so a failure here
        // throws to the caller rather than becoming a failed Attempt.
        val parser = store.getKey(Parser::class, "checkOTPCode") as Parser
        val retry = store.getRetryPolicy("setup")
        // Lazy start: no request runs until the Deferred is started or awaited.
        return scope.async(context = Dispatchers.IO, start = CoroutineStart.LAZY) {
            var attempt: Attempt<Options>
            // Repeat the call for as long as the retry policy asks for it.
            do {
                attempt = try{
                    Attempt(parser.options(accounts))
                }catch (exception: Exception){
                    Attempt(exception = exception)
                }
            } while (retry.retry(attempt))
            attempt
        }
    }

}
