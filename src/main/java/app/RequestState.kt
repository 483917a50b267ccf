package app

/** The state of a request to the bank. */
sealed class RequestState {
    /** The request failed with the bank's message. */
    class Failure(val message: String?) : RequestState()
}
