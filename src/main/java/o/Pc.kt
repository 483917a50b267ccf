package o

/** A device-data component built from its PcDependency. */
class Pc(val pcDependency: PcDependency)
