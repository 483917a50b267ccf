package o

/** Takes a code (the scanning SDK's licence key, as app.MicroblinkLicenseInitializer writes it). */
interface AutoValue_CrashlyticsReport_ApplicationExitInfo {
    fun write(code: String)
}
