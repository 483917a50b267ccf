package common

import app.ChartData
import o.SerbiaAccountParserResult1 as Parameter

/** The bank call that gives a chart's data from its data source (name and parameters). */
interface ChartApi {
    fun getChartData(address: String, parameters: List<Parameter>?): ChartData
}
