package o

/** An application that the session module's ResourcesRecognizer is built over. */
interface CrashableApplication
