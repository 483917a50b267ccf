@file:JvmName("GeometryMath")

package o

import kotlin.ranges.coerceAtLeast

/**
 * Euclidean distance, e.g. (0,0) and (3,4) give 5.
 */
public fun distance(dxVal: Position, dyVal: Position): Float {
    val x = dxVal.x - dyVal.x
    val y = dxVal.y - dyVal.y
    return Math.sqrt((x * x + y * y).toDouble()).toFloat()
}

/**
 * Solves a quadratic equation and returns the two solutions as a FloatPair.
 */
public fun solveQuadratic(a: Float, b: Float, c: Float): FloatPair {
    // A negative discriminant is clamped to 0, so both results become -b/(2a) instead of NaN. With
    // a=1, b=-3, c=2 the results are 2 and 1.
    val d = (b * b - 4.0f * a * c).coerceAtLeast(0.0f)
    val sqrtD = Math.sqrt(d.toDouble()).toFloat()
    return FloatPair((-b + sqrtD) / (2.0f * a), (-b - sqrtD) / (2.0f * a))
}
