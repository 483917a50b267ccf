package app

/** Turns text into bytes; app.SafeEncoder guards its failures. */
interface TextEncoder {
    fun encode(text: String): ByteArray
}
