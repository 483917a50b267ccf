package o

/** Encodes the files payload of a report (o.ReportModule); it needs nothing to be made. */
class FilesPayloadEncoder
