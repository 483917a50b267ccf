package o

/** A device-data component built from its ColorParser. */
class DeviceBuilder(val colorParser: ColorParser)
