package o

/**
 * Holds a navigation event (its template) until o.PendingNavigationObserver delivers it to the
 * navigator and clears it.
 */
class NavigationDispatcher {
    private var template: Any? = null
    private var navigator: Navigator? = null

    fun getColor(): Navigator? = navigator

    interface Navigator {
        fun navigate(template: Any)
    }

    companion object {
        @JvmStatic
        fun getTemplate(dispatcher: NavigationDispatcher): Any? = dispatcher.template

        @JvmStatic
        fun clearTemplate(dispatcher: NavigationDispatcher) {
            dispatcher.template = null
        }
    }
}
