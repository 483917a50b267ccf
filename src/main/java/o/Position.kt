package o

/** A point of the plane (o.GeometryUtils' distance). */
class Position(val x: Float, val y: Float)
