package o

/** The build version state of a report (o.ReportModule): its metadata and the reporter it tells. */
class BuildVersion(val metadata: MetadataSource, val reporter: ErrorReporter)
