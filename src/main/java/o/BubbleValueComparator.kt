/*
 * Orders items by amount from largest to smallest, throwing NullPointerException on a null item.
 */
package o

import java.util.Comparator
import o.ChartBubbleItemData as BubbleItem
import kotlin.comparisons.compareValues

class BubbleValueComparator<T : BubbleItem> : Comparator<T?> {
    override fun compare(o1: T?, o2: T?): Int =
        compareValues(
            o2!!.amount,
            o1!!.amount
        )
}
