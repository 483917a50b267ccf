package common

import app.ChartData
import o.MacedoniaReferenceParserResult1 as DataSource

/** A chart element: the chart's own data, and the bank call that gives newer data (null: none). */
interface ChartElementModel {
    val chartData: ChartData?
    val dataSource: DataSource?
}
