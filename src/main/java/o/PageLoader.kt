package o

import common.ApiResult
import common.HandlerProvider
import common.ListElementsHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * Loads the pages of a list from the bank ("getListElements", with the handler the application
 * gives for it).
 */
object PageLoader {

    /**
     * Returns a factory, not a running call: each invocation looks the handler up and builds a new
     * lazy IO call; the page or the failure is its result.
     */
    @JvmStatic
    fun fetch(application: HandlerProvider, name: String, offset: Int, limit: Int, items: List<SerbiaAccountParserResult1>): () -> Deferred<ApiResult<SerbiaAccountParserTemplateResult>> {
        return {
            val handler = application.getHandler(ListElementsHandler::class, "getListElements")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                try {
                    ApiResult(handler.getListElements(name, offset, limit, items))
                } catch (e: Exception) {
                    ApiResult<SerbiaAccountParserTemplateResult>(error = e)
                }
            }
        }
    }
}
