package o

/** A device-data component built from its ProximityDependency. */
class Proximity(val proximityDependency: ProximityDependency)
