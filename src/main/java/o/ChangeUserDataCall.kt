package o

import app.RequestParam as Account
import app.JsonRpcClient as Parser
import o.ChangeUserDataResult as OptionsType
import common.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ChangeUserDataCall (
    private val store: Locator,
    private val scope: CoroutineScope,
    private val accounts: List<Account>,
): () -> Deferred<ApiResult<OptionsType>> {
    override fun invoke(): Deferred<ApiResult<OptionsType>> = start()

    fun start(): Deferred<ApiResult<OptionsType>> {
        val parser = store.service(Parser::class, "changeUserData") as Parser
        val retry = store.config("setup")
        return scope.async(context = Dispatchers.IO, start = CoroutineStart.LAZY) {
            var attempt: ApiResult<OptionsType>
            // Repeat the call for as long as the retry policy asks for it.
            do {
                // Any Exception from the parser is kept in the result so the retry policy can
                // judge it. The loop runs at least once and stops only when the policy returns
                // false.
                attempt = try{
                    ApiResult(parser.changeUserData(accounts))
                }catch (exception: Exception){
                    ApiResult(error = exception)
                }
            } while (retry.shouldRetry(attempt))
            attempt
        }
    }

}
