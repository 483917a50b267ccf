package common

import o.HungaryPayerIdParserResult as GroupDataResult
import o.SerbiaAccountParserResult1 as RequestParameter

/** Loads the elements of an async group from the bank. */
fun interface GroupDataHandler {
    fun getGroupData(name: String, params: List<RequestParameter>): GroupDataResult
}
