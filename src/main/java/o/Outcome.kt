package o

/** The outcome of a security-profile call. */
class Outcome private constructor() {
    /** A call that failed. */
    class Failure(message: String?) : Exception(message)
}
