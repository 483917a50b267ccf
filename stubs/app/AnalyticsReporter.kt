// Stand-in for the analytics host's SDK (page views and actions with their context data): records what it is sent.
package app

/** The analytics host: takes a page (state) or an action with its context data. */
object AnalyticsReporter {

    /** One event the app sent: "page" or "action", its name and its context data. */
    class Event(val kind: String, val name: String, val data: Map<String, Any>?)

    /** Every event sent, oldest first. */
    @JvmField
    val sent: MutableList<Event> = java.util.concurrent.CopyOnWriteArrayList()

    @JvmStatic
    fun reportPage(name: String, data: Map<String, Any>?) {
        sent.add(Event("page", name, data?.toMap()))
    }

    @JvmStatic
    fun reportAction(name: String, data: Map<String, Any>?) {
        sent.add(Event("action", name, data?.toMap()))
    }
}
