package o

import common.ApiResult
import common.MainApplication
import kotlinx.coroutines.Deferred

/** The request that gets a session of the bank before a login. */
object SessionRequests {

    /** No bank call that opens a session without a login is declared in the tree: the request can't be made. */
    @JvmStatic
    fun fetch(application: MainApplication): () -> Deferred<ApiResult<Unit>> = {
        throw UnsupportedOperationException("no session request is declared in the tree")
    }
}
