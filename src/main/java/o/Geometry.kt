package o

import android.graphics.PointF
import kotlin.math.sqrt

/** The plane geometry the bubble chart places its circles with. */
object Geometry {

    /** The roots of a·x² + b·x + c = 0, the larger one first (NaN when there is no real root). */
    class QuadraticRoots(val firstRoot: Float, val secondRoot: Float)

    fun distance(a: PointF, b: PointF): Float {
        val dx = a.x - b.x
        val dy = a.y - b.y
        return sqrt(dx * dx + dy * dy)
    }

    fun solveQuadratic(a: Float, b: Float, c: Float): QuadraticRoots {
        val root = sqrt(b * b - 4f * a * c)
        return QuadraticRoots((-b + root) / (2f * a), (-b - root) / (2f * a))
    }
}
