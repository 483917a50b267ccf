package o

/** A detection outcome of the recognizer set, registered as a root singleton. */
interface DetectionResult<T>
