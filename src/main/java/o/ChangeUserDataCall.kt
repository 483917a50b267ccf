package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ChangeUserDataCall (
    private val store: Store,
    private val scope: CoroutineScope,
    private val accounts: List<Account>,
): () -> Deferred<Attempt<OptionsType>> {
    override fun invoke(): Deferred<Attempt<OptionsType>> = start()

    fun start(): Deferred<Attempt<OptionsType>> {
        val parser = store.getKey(Parser::class, "changeUserData") as Parser
        val retry = store.getRetryPolicy("setup")
        return scope.async(context = Dispatchers.IO, start = CoroutineStart.LAZY) {
            var attempt: Attempt<OptionsType>
            // Repeat the call for as long as the retry policy asks for it.
            do {
                // Any Exception from the parser is kept in the Attempt so the retry policy can
                // judge it. The loop runs at least once and stops only when the policy returns
                // false.
                attempt = try{
                    Attempt(parser.optionsType(accounts))
                }catch (exception: Exception){
                    Attempt(exception = exception)
                }
            } while (retry.retry(attempt))
            attempt
        }
    }

}
