package o

/** What a device-data component reads its data from. */
interface DeviceDependency
