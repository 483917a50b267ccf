package o

/** Orders bubbles from the largest amount to the smallest. */
class BubbleValueComparator : Comparator<ChartBubbleItemData> {
    override fun compare(a: ChartBubbleItemData, b: ChartBubbleItemData): Int = b.amount.compareTo(a.amount)
}
