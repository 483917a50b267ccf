/*
 * Sends page views and actions to AnalyticsReporter with a shared parameter map built from
 * application state: language, app name, app version, a visitor id kept in preferences, the
 * customer id when set, and fingerprint settings. Caller extras with non-null values go on top of
 * that map and replace common keys of the same name. The helper methods all pass isAsync as true,
 * so trackPageView or track runs again on the IO dispatcher with isAsync false. Reporter
 * exceptions are swallowed, and fingerprint availability is kept in a static cache once it is
 * first read.
 */
package app

import android.content.Context
import android.util.Log
import common.MainApplication

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AnalyticsEventDispatcher {
    // Whether fingerprint authentication is available; filled on the first parameter build.
    @JvmStatic
    var cachedFlag: Boolean? = null

    // With isAsync set, the call is repeated on the IO dispatcher.
    @JvmStatic
    fun trackPageView(context: Context?, pageTitle: String, extraParams: List<AnalyticsParam>?, isAsync: Boolean) {
        // The synchronous path. With a null context, buildParams returns null, nothing is logged,
        // and the reporter receives a null map.
        if (!isAsync) {
            val kv = buildParams(context, extraParams)
            if (kv != null && context != null) {
                // This is set after buildParams, so it replaces any crmb.loginStatus the caller
                // passed. Page views get this key; actions sent through track do not.
                kv["crmb.loginStatus"] = if (MainApplication.from(context).isLoggedIn()) "LOGGED IN" else "NOT LOGGED IN"
                if ((context.applicationContext as MainApplication).isLoggingEnabled()) {
                    Log.d("AnalyticsTracker", "$pageTitle: " + kv.map { "${it.key}=${it.value}" }.joinToString(", "))
                }
            }
            // Reporter failures are dropped, so tracking never throws into the caller.
            try {
                AnalyticsReporter.reportPage(pageTitle, kv)
            } catch (_: Exception) {
            }
        } else {
            // The launched call passes isAsync false, so the work runs once, on an IO thread.
            GlobalScope.launch(Dispatchers.IO) { trackPageView(context, pageTitle, extraParams, false) }
        }
    }

    // With isAsync set, the call is repeated on the IO dispatcher.
    @JvmStatic
    fun track(context: Context?, pageTitle: String, extraParams: List<AnalyticsParam>?, isAsync: Boolean) {
        if (!isAsync) {
            val kv = buildParams(context, extraParams)
            if (context != null) {
                val app = context.applicationContext as MainApplication
                if (app.isLoggingEnabled() && kv != null) {
                    Log.d("AnalyticsTracker", "$pageTitle: " + kv.map { "${it.key}=${it.value}" }.joinToString(", "))
                }
            }
            try {
                // The map is built a second time here, so the logged map and the reported map are
                // separate instances. The second build reuses the visitor id the first build
                // stored.
                AnalyticsReporter.reportAction(pageTitle, buildParams(context, extraParams))
            } catch (_: Exception) {
            }
        } else {
            GlobalScope.launch(Dispatchers.IO) { track(context, pageTitle, extraParams, false) }
        }
    }

    /**
     * The dispatcher argument is ignored, and the action is always tracked asynchronously.
     */
    @JvmStatic
    fun trackFrom(dispatcher: AnalyticsEventDispatcher, context: Context?, pageTitle: String, extraParams: List<AnalyticsParam>?) =
            track(context, pageTitle, extraParams, true)

    /**
     * Returns null only when context is null. Otherwise it returns a fresh mutable map on each
     * call.
     */
    private fun buildParams(context: Context?, extraParams: List<AnalyticsParam>?): MutableMap<String, Any>? =
            context?.let {
                val application = MainApplication.from(it)
                val prefs = application.preferences()
                val language = application.language()
                val appName = application.appName()
                // The first call generates an id and stores it with apply, and later calls read
                // the stored value back.
                val visitorId = (prefs.getString("crmb.visitorID", null) ?: IdGenerator.generate().also { prefs.edit().putString("crmb.visitorID", it).apply() })
                val map = mutableMapOf<String, Any>(
                        "crmb.language" to language,
                        "crmb.appName" to appName,
                        "crmb.visitorID" to (visitorId ?: "null"),
                        "crmb.appID" to "android:v${application.appInfo().versionName}"
                )
                application.customerId?.let { map["crmb.customerID"] = it }
                // Availability is queried only while cachedFlag is null; after that the cached
                // value is used.
                val isCanFingerprint = cachedFlag ?: application.isFingerprintAvailable().also { cachedFlag = it }
                // Preference values go through toBoolean, so a missing value ("") counts as false.
                // For example, fingerprint available, login "true" and payment unset gives "1:0";
                // fingerprint unavailable gives "n:n".
                val loginEnabled = if (!isCanFingerprint) "n" else if (application.preferences().getString("fingerprint/login", "")!!.toBoolean()) "1" else "0"
                val payEnabled = if (!isCanFingerprint) "n" else if (application.preferences().getString("fingerprint/payment", "")!!.toBoolean()) "1" else "0"
                map["crmb.fingerprint.enable"] = "$loginEnabled:$payEnabled"
                val tokenEnabled = if (!isCanFingerprint) "ineligible" else if (application.preferences().getString("fingerprint/token", "")!!.toBoolean()) "enabled" else "disabled"
                map["crmb.tokenfingerprint.enable"] = tokenEnabled
                // Entries with null values are skipped. When keys repeat, the later entry wins,
                // and extras override the common keys.
                extraParams?.filter { it.value != null }?.let { list ->
                    map.putAll(list.associate { it.key to it.value!! })
                }
                map
            }

    /**
     * For example, trackPage(ctx, "home", null) sends page "home" with only crmb.pageName=home
     * added to the common map.
     */
    fun trackPage(context: Context?, pageName: String, pageType: String?) =
            trackPageView(context, pageName, mutableListOf(AnalyticsParam("crmb.pageName", pageName)).also { pageType?.let { pt -> it.add(AnalyticsParam("crmb.pageType", pt)) } }, true)

    /**
     * Sends a button interaction through the dispatcher with no page type.
     */
    @JvmStatic
    fun trackPageFrom(dispatcher: AnalyticsEventDispatcher, context: Context?, buttonName: String) = dispatcher.trackButton(context, buttonName, null)

    /**
     * Every button is reported under the same action name, "button-interaction", with the button
     * name and action "1" as extras.
     */
    fun trackButton(context: Context?, buttonName: String, pageType: String?) =
            track(context, "button-interaction", mutableListOf(AnalyticsParam("crmb.uiElement.buttonName", buttonName), AnalyticsParam("crmb.uiElement.action", "1")).also { pageType?.let { pt -> it.add(AnalyticsParam("crmb.pageType", pt)) } }, true)

    /**
     * track adds no login status, so the caller's "NOT LOGGED IN" is the value sent.
     */
    fun trackLoginFailure(context: Context?, message: String) =
            track(context, "login:failed", listOf(AnalyticsParam("crmb.loginStatus", "NOT LOGGED IN"), AnalyticsParam("crmb.error", message), AnalyticsParam("crmb.error.event", "1")), true)

    fun trackMobileToken(context: Context?, mobileToken: String) = track(context, "generate-mobile-token", listOf(AnalyticsParam("crmb.mobileToken.method", mobileToken)), true)

    @JvmStatic
    fun trackErrorFrom(dispatcher: AnalyticsEventDispatcher, context: Context?, message: String) =
            track(context, "crmb.error", listOf(AnalyticsParam("crmb.error", message), AnalyticsParam("crmb.error.event", "1")), true)

    /**
     * For example, isCapable true, isEnabled false and isAuthEnabled true give eligible, disabled
     * and enabled. The event's crmb.tokenfingerprint.enable extra replaces the value buildParams
     * read from preferences.
     */
    fun trackFingerprint(context: Context?, isCapable: Boolean, isEnabled: Boolean, isAuthEnabled: Boolean) {
        val token = if (!isCapable) "ineligible" else if (isEnabled) "enabled" else "disabled"
        val payment = if (!isCapable) "ineligible" else if (isAuthEnabled) "enabled" else "disabled"
        val eligible = if (!isCapable) "ineligible" else "eligible"
        AnalyticsParam("crmb.fingerprint.eligible", eligible).also { e ->
            AnalyticsParam("crmb.tokenfingerprint.enable", token).also { de ->
                AnalyticsParam("crmb.tokenfingerprint.payment", payment).also { dp ->
                    AnalyticsParam("crmb.tokenfingerprint.action", "1").also { da ->
                        track(context, "crmb.tokenfingerprint.enable", listOf(e, de, dp, da), true)
                    }
                }
            }
        }
    }
}
