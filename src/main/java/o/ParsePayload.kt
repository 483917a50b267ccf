package o

/** The payload an o.ResultsHolder holds its parse results for. */
interface ParsePayload
