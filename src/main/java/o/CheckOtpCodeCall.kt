package o

import app.RequestParam as Account
import app.JsonRpcApiClient as Parser
import app.CheckOTPResult as Options
import common.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class CheckOtpCodeCall (
    private val store: Locator,
    private val scope: CoroutineScope,
    private val accounts: List<Account>,
): () -> Deferred<ApiResult<Options>> {
    override fun invoke(): Deferred<ApiResult<Options>> = start()

    fun start(): Deferred<ApiResult<Options>> {
        // The lookup and cast run when start() is called, outside the try, so a failure here
        // throws to the caller rather than becoming a failed result.
        val parser = store.service(Parser::class, "checkOTPCode") as Parser
        val retry = store.config("setup")
        // Lazy start: no request runs until the Deferred is started or awaited.
        return scope.async(context = Dispatchers.IO, start = CoroutineStart.LAZY) {
            var attempt: ApiResult<Options>
            // Repeat the call for as long as the retry policy asks for it.
            do {
                attempt = try{
                    ApiResult(parser.checkOTPCode(accounts))
                }catch (exception: Exception){
                    ApiResult(error = exception)
                }
            } while (retry.shouldRetry(attempt))
            attempt
        }
    }

}
