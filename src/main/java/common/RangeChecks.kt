package common

object RangeChecks {

    /** Whether [value] lies between [from] and [to], each end included as its flag says. */
    @JvmStatic
    fun isBetween(value: Int, from: Int, to: Int, fromIncluded: Boolean, toIncluded: Boolean): Boolean =
        (if (fromIncluded) value >= from else value > from) && (if (toIncluded) value <= to else value < to)
}
