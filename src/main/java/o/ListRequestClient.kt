package o

import app.RequestParam

/**
 * The bank calls that o.queryRequestBody and o.syncRequestBody repeat under a retry policy: each
 * sends the request's parameters and answers with the call's text result.
 */
interface ListRequestClient {
    fun query(list: List<RequestParam>): String

    fun sync(list: List<RequestParam>): String
}
