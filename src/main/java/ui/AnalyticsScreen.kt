package ui

/**
 * A step screen tracked as [pageName] in [siteSection], with its main button ([onPrimaryAction]);
 * [canGoBack]: the toolbar shows the way back, [showsToolbar]/[toolbarTitle]: its toolbar.
 */
interface AnalyticsScreen {
    val pageName: String
    val siteSection: String
    val canGoBack: Boolean get() = true
    val showsToolbar: Boolean get() = false
    val toolbarTitle: String? get() = null

    fun onPrimaryAction()
}
