package o

/** A value of a report (o.ReportModule), encoded through the session event encoder. */
class ReportValue(val utils: RecognizerUtils, val encoder: SessionEventEncoder)
