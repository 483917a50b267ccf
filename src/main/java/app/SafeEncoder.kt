/*
 * Encodes text with the given TextEncoder, reporting any Throwable to CrashlyticsLogger and
 * returning null instead.
 */
package app

object SafeEncoder {

    @JvmStatic
    fun captureBytes(
        encoder: TextEncoder,
        text: String
    ): ByteArray? =
        try {
            encoder.encode(text)
        } catch (e: Throwable) {
            CrashlyticsLogger.recordException(e)
            null
        }
}
