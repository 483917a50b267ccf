package o

/** A device-data component built from its DiskUsedDependency. */
class DiskUsed(val diskUsedLoader: DiskUsedDependency)
