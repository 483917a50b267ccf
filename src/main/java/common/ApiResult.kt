package common

/**
 * Outcome of a bank call: the answer in [data], or the failure in [error].
 */
data class ApiResult<T>(val data: T? = null, val error: Exception? = null)
