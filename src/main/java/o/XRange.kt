/*
 * A chart data set that picks colors cyclically by index, with an optional second integer list
 * wrapped the same way.
 */
package o

import common.ChartDataSet as EntryDataSet
import common.ChartEntry as DataEntry

class XRange(list: List<DataEntry>, label: String) : EntryDataSet(list, label) {
    @JvmField
    var alternateValues: List<Int>? = null

    fun getItem(p0: Int): Int {
        // With 3 colors, index 4 gives colors[1]; an empty list makes the modulo throw.
        return colors[p0 % colors.size]
    }

    fun getItemOrNull(i: Int): Int? {
        return alternateValues?.let { it[i % it.size] }
    }

    fun replaceValues(p0: List<Int>) {
        colors = p0
    }
}
