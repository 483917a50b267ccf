package o

/**
 * Handler that delegates to AppearanceHost.handleError.
 * Function type: (Exception) -> Unit
 */
internal class ErrorHandler(
    private val host: AppearanceHost
) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        // The exception is passed on unchanged, and the host decides how to handle it.
        host.handleError(exception)
    }
}
