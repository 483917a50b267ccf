package o

/**
 * The base of a scan screen's presenter: it holds the screen it drives and the key and value the
 * screen was opened with; a presenter sets the screen up in [initialize].
 */
abstract class BaseScanController<SCREEN : ScanScreen>(
    val screen: SCREEN,
    val key: String?,
    val value: String?
) {
    open fun initialize() {
    }
}
