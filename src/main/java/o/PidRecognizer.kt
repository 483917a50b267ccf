package o

/** The session module's pid service, answered by its TimestampRecognizer. */
interface PidRecognizer
