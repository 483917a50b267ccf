package o

/** Encodes a report's custom attributes (o.ReportModule), telling the reporter. */
class CustomAttributeEncoder(val reporter: ErrorReporter)
