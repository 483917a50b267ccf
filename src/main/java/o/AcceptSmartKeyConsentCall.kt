/*
 * Builds a lazily started IO job that sends the accounts through the parser's
 * acceptSmartKeyConsent call, wraps the result or exception in an Attempt, and repeats while the
 * setup retry policy asks.
 */
package o

import app.JsonRpcClient as Parser
import app.RequestParam as Account
import common.ApiResult as Attempt
import o.Locator as Store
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
    override fun invoke(): Deferred<Attempt<String>> = start()

    fun start(): Deferred<Attempt<String>> {
        // The lookup and cast run when start() is called, outside the job, so a failed cast throws
        // to the caller.
        val parser = store.service(Parser::class, "acceptSmartKeyConsent") as Parser
        val retry = store.config("setup")
        return scope.async(context = Dispatchers.IO, start = CoroutineStart.LAZY) {
            var attempt: Attempt<String>
            // Repeat the call for as long as the retry policy asks for it.
            do {
                attempt = try{
                    Attempt(parser.acceptSmartKeyConsent(accounts))
                }catch (exception: Exception){
                    // The failure is kept in the Attempt so the retry policy can judge it.
                    Attempt(error = exception)
                }
            } while (retry.shouldRetry(attempt))
            attempt
        }
    }

}
