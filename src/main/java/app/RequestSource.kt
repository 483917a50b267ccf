package app

/** Builds the data a request sends for a given value. */
interface RequestSource {
    fun createRequest(value: String?): RequestData
}
