package o

/** The recognizer utilities a report encoder is given (o.ReportModule, parameter). */
interface RecognizerUtils
