package o

import android.content.Context
import app.AnalyticsParam
import app.AnalyticsTracker
import app.RequestParam
import org.koin.core.context.GlobalContext

/**
 * The screens' analytics calls, sent through the app's tracker (app.AnalyticsTracker from the
 * container). The code reaches it as Analytics and AnalyticsTracker.
 */
object Analytics {

    private fun tracker(): AnalyticsTracker = GlobalContext.get().get()

    /** An event with its context values (e.g. "login:success" with crmb.loginStatus ...). */
    @JvmStatic
    fun trackEvent(context: Context, name: String, params: List<RequestParam>) {
        tracker().trackAction(name, params.map { AnalyticsParam(it.key.orEmpty(), it.value) }, false)
    }

    /** A state reached (e.g. "crmb.activation.complete") with its context values. */
    @JvmStatic
    fun trackState(context: Context?, name: String, params: List<RequestParam>) {
        tracker().trackState(name, params.map { AnalyticsParam(it.key.orEmpty(), it.value) }, false)
    }

    /** A button of a screen, [section] being the page type (e.g. "help", "trans"). */
    @JvmStatic
    fun trackAction(context: Context?, name: String, section: String?) {
        tracker().trackButton(name, section)
    }

    /** An error shown to the user, sent under its message. */
    @JvmStatic
    fun trackError(context: Context, message: String) {
        tracker().trackAction(message, null, false)
    }

    /** A page shown, [pageType] being its type (e.g. the PIN screen's typology). */
    @JvmStatic
    fun track(context: Context?, pageName: String, pageType: String?) {
        tracker().trackPage(pageName, pageType)
    }

    /** An error shown to the user, sent under its message (as [trackError]). */
    @JvmStatic
    fun track(context: Context?, message: String) {
        tracker().trackAction(message, null, false)
    }
}
