package o

/** A bubble's circle in the bubble chart: its centre and radius. */
class Circle(var x: Float, var y: Float, var radius: Float)
