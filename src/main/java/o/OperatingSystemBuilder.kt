package o

/** A device-data component built from its OperatingSystemBuilderDependency. */
class OperatingSystemBuilder(val operatingSystemDependency: OperatingSystemBuilderDependency)
