package o

/** A device-data component built from its LogDependency. */
class DeviceLog(val logDependency: LogDependency)
