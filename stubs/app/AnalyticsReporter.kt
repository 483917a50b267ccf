// Adapter from the app's analytics calls (under their renamed name in the tree) to the analytics host's SDK
// (com.adobe.mobile:adobeMobileLibrary, served): page views go to Analytics.trackState, actions to Analytics.trackAction.
package app

import android.content.Context
import com.adobe.mobile.Analytics
import com.adobe.mobile.Config
import java.net.URI
import org.json.JSONObject

/** The analytics host: takes a page (state) or an action with its context data, and the SDK sends it as a hit. */
object AnalyticsReporter {

    /**
     * Hands the SDK the app's context and its configuration, assets/ADBMobileConfig.json with the tracking server
     * at the address of the setting "analytics.url" (the bank's address, o.BankEndpoint, when unset). The SDK
     * reads its configuration once a process.
     */
    @JvmStatic
    fun start(context: Context) {
        val config = JSONObject(context.assets.open("ADBMobileConfig.json").bufferedReader().use { it.readText() })
        val server = URI(System.getProperty("analytics.url", o.BankEndpoint.url()))
        config.getJSONObject("analytics").put("server", server.authority).put("ssl", server.scheme == "https")
        Config.overrideConfigStream(config.toString().byteInputStream())
        Config.setContext(context.applicationContext)
    }

    @JvmStatic
    fun reportPage(name: String, data: Map<String, Any>?) = Analytics.trackState(name, data)

    @JvmStatic
    fun reportAction(name: String, data: Map<String, Any>?) = Analytics.trackAction(name, data)
}
