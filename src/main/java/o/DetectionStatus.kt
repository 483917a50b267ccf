package o

/** The detection result that the recognizer set's module creates. */
class DetectionStatus : DetectionResult<Any>
