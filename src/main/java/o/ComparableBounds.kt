/*
 * Clamps values to optional bounds and tests range membership with inclusiveness chosen for each
 * end.
 */
@file:JvmName("ComparableBounds")

package o

inline fun <T : Comparable<T>> T.clampValue(min: T?, max: T?): T {
    // Null bounds are skipped: 5 clamped to 1..3 gives 3.
    if (min != null && this < min) return min
    if (max != null && this > max) return max
    return this
}

inline fun <T : Comparable<T>> T.isWithinRange(
    min: T, max: T,
    minInclusive: Boolean, maxInclusive: Boolean
): Boolean {
    val greaterThanMin = if (minInclusive) this >= min else this > min
    if (!greaterThanMin) return false
    return if (maxInclusive) this <= max else this < max
}
