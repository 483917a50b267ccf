/*
 * Immutable holder of two flags and a screen mode, which default to false, false and Default. Its
 * toString prints them under labels unlike the property names.
 */
package o

data class VerificationScreenState(
    val flagOne: Boolean = false,
    val flagTwo: Boolean = false,
    val user: VerificationScreenMode =
        VerificationScreenMode.Default
) {
    override fun toString(): String =
        "AutoCrashlyticsReportEncoderCrashlyticsReportSessionOperatingSystemEncoder(read=$flagOne, RemoteActionCompatParcelizer=$flagTwo, MediaBrowserCompatCustomActionResultReceiver=$user)"
}
