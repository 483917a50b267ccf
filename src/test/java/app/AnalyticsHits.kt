package app

import java.net.URL
import java.net.URLStreamHandler
import org.junit.runner.Description
import org.junit.runner.notification.RunListener
import stubs.server.AnalyticsHit
import stubs.server.BankServer

/**
 * The hits the analytics SDK sends in this test run. The SDK reads its tracking server ("analytics.url") once a
 * process and keeps a hit it couldn't send at the head of its queue, so one bank stand-in takes them all from
 * before the first test: [Receiver] (a listener of the run, pom.xml) starts it outside Robolectric's sandbox and
 * shares its hits as JDK strings.
 */
object AnalyticsHits {
    @Suppress("UNCHECKED_CAST")
    private val hits get() = System.getProperties()["analytics.hits"] as MutableList<String>

    fun clear() = hits.clear()

    /**
     * The first hit [match] accepts, waited for up to 20 s (the SDK sends off the caller's thread, slowly on a busy machine).
     * The SDK starts its sending thread for a new hit only when it sees none running, and that thread can stop just as
     * the hit is queued; such a hit goes with the SDK's next send, so the wait asks the SDK to send what it queued.
     */
    fun await(match: (AnalyticsHit) -> Boolean): AnalyticsHit {
        repeat(400) { poll ->
            hits.map(::AnalyticsHit).firstOrNull(match)?.let { return it }
            if (poll % 20 == 19) com.adobe.mobile.Analytics.sendQueuedHits()
            Thread.sleep(50)
        }
        throw AssertionError("no such hit in $hits")
    }

    class Receiver : RunListener() {
        override fun testRunStarted(description: Description?) {
            // The SDK writes a hit's body to a POST without setDoOutput(true), as Android's HttpURLConnection allows;
            // the JVM's refuses it, so the run's hit connections are opened with output allowed.
            val jvm = URL("http://127.0.0.1/")
            URL.setURLStreamHandlerFactory { protocol ->
                if (protocol != "http") null else object : URLStreamHandler() {
                    override fun openConnection(u: URL) = URL(jvm, u.toString()).openConnection().apply { doOutput = u.path.startsWith("/b/ss/") }
                }
            }
            val server = BankServer.start()
            System.setProperty("analytics.url", server.url)
            System.getProperties()["analytics.hits"] = server.hits
        }
    }
}
