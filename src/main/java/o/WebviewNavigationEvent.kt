package o

/**
 * Navigation to a web page shown in the app's web view screen.
 */
class WebviewNavigationEvent(
    val url: String,
    val showHeader: Boolean,
    val menuItems: ArrayList<WebviewParameter>?
) : NavigationEvent("ActionShowWebviewScreen")
