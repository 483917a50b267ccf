package o

/** Range checks of the page indicator (o.SlidingDotsView). */
object RangeUtils {
    /** Whether [value] lies between [min] and [max], each end included only when asked. */
    fun isInRange(value: Int, min: Int, max: Int, includeMin: Boolean, includeMax: Boolean): Boolean =
        isInRange(value.toFloat(), min.toFloat(), max.toFloat(), includeMin, includeMax)

    fun isInRange(value: Float, min: Float, max: Float, includeMin: Boolean, includeMax: Boolean): Boolean =
        (if (includeMin) value >= min else value > min) && (if (includeMax) value <= max else value < max)
}
