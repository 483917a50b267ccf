package app

import common.ApiResult

/** Runs a bank call of this view model: [load] in the background, its answer to [onSuccess], a failure to [onError]. */
fun <T : Any> BaseViewModel.execute(
    load: suspend () -> ApiResult<T>,
    onSuccess: (T) -> Unit,
    onError: (Exception) -> Unit,
) = BaseViewModel.launchRequest(this, load, onSuccess, onError)
