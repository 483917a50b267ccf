package shared

import app.RequestParam
import common.ApiResult
import common.HandlerProvider
import common.ValidationHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import model.ElementValidityData

/**
 * The bank requests of the async value checks: the check's action ([token]) with the input's key
 * ([url]) and value, as a silent action (public for the public check, protected otherwise) made
 * through the handler the application gives under that name.
 */
object ValidationRequestFactory {

    fun createDirect(api: HandlerProvider, token: String, url: String, value: String?) =
        create("silentActionProtected", api, token, url, value)

    fun createDebounced(api: HandlerProvider, token: String, url: String, value: String?) =
        create("silentActionPublic", api, token, url, value)

    private fun create(
        name: String,
        api: HandlerProvider,
        token: String,
        url: String,
        value: String?
    ): () -> Deferred<ApiResult<ElementValidityData?>> = {
        GlobalScope.async(Dispatchers.IO) {
            try {
                ApiResult(api.getHandler(ValidationHandler::class, name).check(token, listOf(RequestParam(url, value))))
            } catch (e: Exception) {
                ApiResult(error = e)
            }
        }
    }
}
