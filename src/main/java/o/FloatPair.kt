package o

/** Two float results, such as the two solutions of o.GeometryUtils' solveQuadratic. */
data class FloatPair(val first: Float, val second: Float)
