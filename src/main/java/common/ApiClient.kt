package common

import android.content.Context
import app.ChartData
import o.ApiErrors.ApiException
import o.SerbiaAccountParserResult1 as Parameter

/**
 * The bank client the chart elements fetch their data with. No client in the tree has a chart data
 * call, so every fetch fails as a protocol error (1001) and the chart keeps its own data.
 */
object ApiClient : ChartApi {
    @JvmStatic
    fun getInstance(context: Context): ChartApi = this

    override fun getChartData(address: String, parameters: List<Parameter>?): ChartData =
        throw ApiException(1001, "No chart data call for $address")
}
