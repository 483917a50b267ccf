package o

/** A point on the points-of-interest map; its mode picks its marker (1: ATM, o.LicenseIcons). */
class MapLocation(val mode: Int)
