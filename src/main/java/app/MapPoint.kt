package app

/** A point shown on the POI map: its position and the texts of its info window. */
interface MapPoint {
    fun longitude(): Double
    fun latitude(): Double
    fun details(): String?
    fun extraInfo(): String?
}
