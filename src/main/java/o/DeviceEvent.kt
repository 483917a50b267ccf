package o

/** A device-data component built from its DeviceDependency. */
class DeviceEvent(val deviceDependency: DeviceDependency)
