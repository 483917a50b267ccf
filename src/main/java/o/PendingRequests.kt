package o

import common.ApiResult
import common.MainApplication
import kotlinx.coroutines.Deferred

/** The requests the app still owes the bank before a push confirmation. */
object PendingRequests {

    /** Which requests these are and how they are sent is declared nowhere in the tree: the request can't be made. */
    @JvmStatic
    fun request(application: MainApplication): () -> Deferred<ApiResult<Unit>> = {
        throw UnsupportedOperationException("the pending requests are declared nowhere in the tree")
    }
}
