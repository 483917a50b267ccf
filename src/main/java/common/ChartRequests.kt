package common

import app.ChartData
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import o.SerbiaAccountParserResult1 as Parameter

/** Builds the lazy chart data calls: nothing is sent until the returned function's Deferred is awaited. */
object ChartRequests {
    @JvmStatic
    fun create(api: ChartApi, address: String, parameters: List<Parameter>?): () -> Deferred<ApiResult<ChartData>> = {
        GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            try {
                ApiResult(api.getChartData(address, parameters))
            } catch (e: Exception) {
                ApiResult<ChartData>(null, e)
            }
        }
    }
}
