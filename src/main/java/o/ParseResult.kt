package o

/** One result in an o.ResultsHolder's result list. */
interface ParseResult
