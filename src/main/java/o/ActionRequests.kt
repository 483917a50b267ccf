package o

import app.ActionAbstract
import app.ActionNavigate
import app.NavigationTarget
import app.RequestParam
import common.ApiResult
import common.HandlerProvider
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.koin.core.context.GlobalContext

/**
 * The bank requests of the server actions (proxy, navigate, protected navigate), each made by the
 * container's screen client (o.ScreenClient.RpcCalls) off the main thread.
 * [apiProvider] is the app (common.MainApplication), whose client these calls use.
 */
object ActionRequests {

    /** Asks the bank for the action behind [endpoint] (getActionPublic); the answer is the next action. */
    @JvmStatic
    fun proxy(apiProvider: HandlerProvider, endpoint: String?, params: List<RequestParam>): () -> Deferred<ApiResult<ActionAbstract>> =
        call { client -> ScreenClient.RpcCalls.getActionPublic(client, endpoint.orEmpty(), params) }

    /** Asks the bank where [endpoint] leads (getActionPublic): the target of the navigate action it answers. */
    @JvmStatic
    fun navigate(apiProvider: HandlerProvider, endpoint: String?, params: List<RequestParam>): () -> Deferred<ApiResult<NavigationTarget>> =
        call { client -> (ScreenClient.RpcCalls.getActionPublic(client, endpoint.orEmpty(), params) as? ActionNavigate)?.target }

    /** As [navigate] for a signed-in user's destination (getActionProtected). */
    @JvmStatic
    fun navigateProtected(apiProvider: HandlerProvider, endpoint: String?, params: List<RequestParam>): () -> Deferred<ApiResult<NavigationTarget>> =
        call { client -> (ScreenClient.RpcCalls.getActionProtected(client, endpoint.orEmpty(), params) as? ActionNavigate)?.target }

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    private fun <T> call(request: (ScreenClient) -> T?): () -> Deferred<ApiResult<T>> = {
        GlobalScope.async(Dispatchers.IO) {
            try {
                ApiResult(data = request(GlobalContext.get().get()))
            } catch (e: ApiErrors.ApiException) {
                ApiResult<T>(error = e)
            }
        }
    }
}
