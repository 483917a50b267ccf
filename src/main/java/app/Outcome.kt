/*
 * Pairs an optional value with an error, wrapping other exceptions as ApiException 1001.
 */
package app

import o.ApiErrors as AppErrors

open class Outcome<T>(val value: T? = null, e: Exception? = null) {

    val error = when (e) {
        is AppErrors.ApiException -> e
        null -> null
        else -> AppErrors.ApiException(1001, e.message, e)
    }
}
