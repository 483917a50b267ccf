package common

/** The outcome of background work: its data, or the error it failed with. */
class AsyncResult<T>(val data: T? = null, val error: Exception? = null)
