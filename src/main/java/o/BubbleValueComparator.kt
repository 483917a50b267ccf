package o

import java.util.Comparator
import kotlin.comparisons.compareValues

class BubbleValueComparator<T : BubbleItem> : Comparator<T?> {
    /**
     * Largest value first; a null element throws NullPointerException.
     */
    override fun compare(o1: T?, o2: T?): Int =
        compareValues(
            o2!!.value,
            o1!!.value
        )
}
