package o

/** The RecordSource that the module's factory creates. */
class DefaultRecordSource : RecordSource
