package common

import o.SerbiaAccountParserResult1 as RequestParameter
import o.SerbiaAccountParserTemplateResult as ListPage

/** Loads a page of a list's entries from the bank: [limit] entries from [offset]. */
fun interface ListElementsHandler {
    fun getListElements(name: String, offset: Int, limit: Int, params: List<RequestParameter>): ListPage
}
