/*
 * Builds analytics events for screens, buttons and widgets, and hands them to
 * AnalyticsEventDispatcher (actions) or AnalyticsReporter (page states). Most public methods are
 * thin wrappers that pick a page or button name and a page type. They then go through trackButton,
 * which becomes a "button-interaction" action, or trackPage, which becomes a state keyed by the
 * page name. Calls through trackAction, and states sent with byPassAnalytics true, run on a
 * GlobalScope coroutine on Dispatchers.IO, so the caller does not wait for them. On every call,
 * trackState builds the crmb.* context map from the application object, shared preferences and a
 * fingerprint flag cached on AnalyticsEventDispatcher, then lays the caller's params over it.
 */
package app

import android.content.Context
import android.util.Log
import android.webkit.WebView
import common.MainApplication
import common.TrackData
import o.SlidingPanelLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Tracker whose state events carry a shared set of crmb.* context values. Construction casts the
 * application context to MainApplication, so it throws ClassCastException in any other application
 * class.
 */
class AnalyticsTrackerImpl(context: Context) : AnalyticsTracker {

    /**
     * Held for the tracker's lifetime; the Koin module below creates one tracker, so this
     * reference lives as long as that single instance.
     */
    private val app = context.applicationContext as MainApplication

    /**
     * Page names and types returned by the getters below; the type strings are also sent as
     * crmb.pageType by many button methods.
     */
    private val googlePayPage = "online:wallet:google+pay+settings"
    private val infoPage = "info"

    private val findAtmMapPage = "prelogin:find+atm+branches:initial+map"

    private val searchType = "search"
    private val helpType = "help"
    /**
     * Holds the same text as helpType, so helpPageName and helpPageType both return "help".
     */
    private val helpType2 = "help"

    override fun googlePayPageName(): String {
        return googlePayPage
    }

    override fun googlePayPageType(): String {
        return infoPage
    }

    override fun branchLocatorPageName(): String {
        return findAtmMapPage
    }

    override fun branchLocatorPageType(): String {
        return searchType
    }

    override fun helpPageName(): String {
        return helpType
    }

    override fun helpPageType(): String {
        return helpType2
    }

    override fun trackAction(
        key: String,
        params: List<AnalyticsParam>?,
        byPassAnalytics: Boolean,
    ) {
        // The coroutine is launched in GlobalScope, so it is not tied to any screen's lifetime,
        // and whatever happens inside it is not returned to the caller; the dispatcher receives
        // false as its last argument.
        GlobalScope.launch(context = Dispatchers.IO){
            AnalyticsEventDispatcher.track(app, key, params, false)
        }
    }

    override fun trackState(
        key: String,
        params: List<AnalyticsParam>?,
        byPassAnalytics: Boolean
    ) {
        // The relaunched call passes false, so it takes the else branch on an IO thread instead of
        // launching again, and the original call returns at once.
        if (byPassAnalytics) {
            // Runs the same tracking again on the IO dispatcher
            GlobalScope.launch(context = Dispatchers.IO)
            {
                trackState(key, params, false)
            }
        } else {
            // Everything from here runs on the calling thread: preference reads, fingerprint
            // checks, logging and reporting.
            val prefs = app.preferences()

            val language = app.language() // DEVICE LANG

            val hiltEntryPoint =
                app.appName()
            // The visitor id is generated on the first state event and then read back from
            // preferences, so later events reuse it; apply writes asynchronously, and this event
            // uses the in-memory value.
            var visitorId = prefs.getString("crmb.visitorID", null)
            if (visitorId == null) {
                visitorId = IdGenerator.generate()
                prefs.edit().putString("crmb.visitorID", visitorId).apply()
            }

            // mutableMapOf keeps insertion order, which is the order the debug log below prints
            // the entries in.
            val ookieMap  =mutableMapOf<String, String>(
                "crmb.language" to language,
                "crmb.appName" to hiltEntryPoint,
                "crmb.visitorID" to visitorId.toString()
            )

            val appID = app.appInfo().versionName
            // For a versionName of "4.1.0" this stores "android:v4.1.0".
            ookieMap["crmb.appID"] = "android:v$appID"

            // crmb.customerID is present only while customerId is non-null.
            app.customerId?.let { ookieMap["crmb.customerID"] = it }

            // Fingerprint availability is looked up once and cached afterwards
            val fingerPrintStatus = AnalyticsEventDispatcher.cachedFlag ?: app
                .isFingerprintAvailable().also {
                    // cachedFlag belongs to AnalyticsEventDispatcher rather than this instance, so
                    // the app is asked only while that flag is still null.
                    AnalyticsEventDispatcher.cachedFlag = it
                }
            // Two flags joined by a colon, login first and confirmation second, each "1" or "0",
            // or "n" when fingerprint is unavailable; available with login on and confirmation off
            // gives "1:0", and unavailable gives "n:n".
            ookieMap["crmb.fingerprint.enable"] =
                "${if (!fingerPrintStatus) "n" else if (app.isFingerprintLoginEnabled()) "1" else "0"}:${if (!fingerPrintStatus) "n" else if (app.isFingerprintConfirmationEnabled()) "1" else "0"}"
            // Unavailable fingerprint gives "ineligible"; otherwise the token fingerprint setting
            // picks "enabled" or "disabled".
            ookieMap["crmb.tokenfingerprint.enable"] =
                if (!fingerPrintStatus) "ineligible" else if (app.isTokenFingerprintEnabled()) "enabled" else "disabled"

            // Params whose value is null are dropped, and if two params share a key, toMap keeps
            // the last one.
            val customParams = params?.mapNotNull { param ->
                param.value?.let {
                    param.key to it
                }
            }?.toMap()
            // Caller params go in after the context keys, so a param named crmb.language, for
            // example, replaces the computed language.
            customParams?.let { ookieMap.putAll(it) }

            // Written after the caller params, so this value replaces any caller param with the
            // same key.
            ookieMap["crmb.loginStatus"] =
                if (app.isLoggedIn()) "LOGGED IN" else "NOT LOGGED IN"

            if (app.isLoggingEnabled()) {
                // Prints one line such as "key: name=value, name=value" with every entry of the
                // final map.
                Log.d("AnalyticsTracker", "$key: " + ookieMap.map { "${it.key}=${it.value}" }
                    .joinToString(", "))
            }
            // Any exception from reportPage is caught and dropped here, so it reaches neither the
            // caller nor the IO coroutine.
            try {
                AnalyticsReporter.reportPage(key, ookieMap)
            } catch (e: Exception) {

            }
        }

    }

    override fun trackData(data: TrackData) {
        // The path is chosen by comparing the type name text; any other type sends nothing. The
        // trigger becomes the event key and entries become the params.
        val type = data.typeName()

        if (type == "TrackDataState") {
            trackState(data.trigger, data.entries,
                byPassAnalytics = true)

        } else if (type == "TrackDataAction") {
            trackAction(data.trigger, data.entries
                , byPassAnalytics = true)
        }
    }

    /**
     * pageName serves as both the state key and the crmb.pageName value; a null pageType leaves
     * out crmb.pageType. Passing true moves the work onto an IO coroutine.
     */
    override fun trackPage(pageName: String, pageType: String?) {

        val params = mutableListOf<AnalyticsParam>(
            AnalyticsParam("crmb.pageName", pageName)
        )
        pageType?.let {
            params.add(AnalyticsParam("crmb.pageType", pageType))
        }
        trackState(pageName, params, true)
    }

    /**
     * Every button shares the action key "button-interaction"; the button name travels only in
     * crmb.uiElement.buttonName, with crmb.uiElement.action fixed at "1".
     */
    override fun trackButton(buttonName: String, pageType: String?) {

        val buttonParams = mutableListOf<AnalyticsParam>(
            AnalyticsParam("crmb.uiElement.buttonName", buttonName),
            AnalyticsParam("crmb.uiElement.action", "1")
        )
        pageType?.let {
            buttonParams.add(AnalyticsParam("crmb.pageType", pageType))
        }

        trackAction("button-interaction", buttonParams, byPassAnalytics = true)
    }

    override fun trackHelpButton(buttonName: String) {
        trackButton(buttonName, helpType)
    }

    /**
     * The action key and the single param key are the same text, with the value "1".
     */
    override fun trackSearchUse() {
        trackAction("crmb.search.use", listOf(AnalyticsParam("crmb.search.use", "1")), byPassAnalytics = true)
    }

    override fun trackManageGooglePay(productType: String) {
        // Only the two cardType values map to an event; any other productType sends nothing.
        val event = when (productType) {
            "cardType/debit" -> "online:wallet:debit+card:details:cta+manage+google+pay"
            "cardType/credit" -> "online:wallet:credit+card:details:cta+manage+google+pay"
            else -> null
        }

        event?.let {
            trackButton(it, infoPage)
        }
    }

    override fun trackDataList(events: List<TrackData>?) {
        // A null list sends nothing. Each entry launches its own IO coroutine, so the dispatches
        // are not guaranteed to finish in list order.
        events?.forEach { data ->
            trackData(data)
        }
    }


    /**
     * The four Google Pay toggles differ only in the button-name suffix and all use the info page
     * type.
     */
    override fun trackGooglePayPrimaryCardOn() {
        trackButton("online:wallet:google+pay+settings:sdr+primary+card+on", infoPage)
    }

    override fun trackGooglePayPrimaryCardOff() {
        trackButton("online:wallet:google+pay+settings:sdr+primary+card+off", infoPage)

    }

    override fun trackGooglePayConnectOff() {
        trackButton("online:wallet:google+pay+settings:sdr+connect+off", infoPage)
    }

    override fun trackGooglePayConnectOn() {
        trackButton("online:wallet:google+pay+settings:sdr+connect+ON", infoPage)
    }

    /**
     * EXPANDED and ANCHORED both report the detail swp+down name; every other state sends nothing.
     */
    override fun trackBranchDetailSwipeDown(event: SlidingPanelLayout.PanelState) {
        val analyticsEvent: String? = when (event) {
            SlidingPanelLayout.PanelState.EXPANDED, SlidingPanelLayout.PanelState.ANCHORED -> "prelogin:find+atm+branches:detail:swp+down"

            else -> null
        }

        analyticsEvent?.let {
            trackButton(it, searchType)
        }
    }

    override fun trackBranchDetailSwipe(state: SlidingPanelLayout.PanelState) {

        // Maps only EXPANDED to swp+down and COLLAPSED to swp+up; ANCHORED and every other state
        // send nothing.
        val discrete: String? = when (state) {
            SlidingPanelLayout.PanelState.EXPANDED -> "prelogin:find+atm+branches:detail:swp+down"
            SlidingPanelLayout.PanelState.COLLAPSED -> "prelogin:find+atm+branches:detail:swp+up"

            else -> null
        }

        discrete?.let {
            trackButton(it, searchType)
        }
    }

    override fun trackBranchDetailSwipeUp(event: SlidingPanelLayout.PanelState) {
        val analyticsEvent: String? = when (event) {
            // ANCHORED and COLLAPSED both report the detail swp+up name; every other state sends
            // nothing.
            SlidingPanelLayout.PanelState.ANCHORED, SlidingPanelLayout.PanelState.COLLAPSED -> "prelogin:find+atm+branches:detail:swp+up"
            else -> null
        }

        analyticsEvent?.let {
            trackButton(it, searchType)
        }
    }

    /**
     * The three map swipe methods repeat the detail swipe state choices, using the initial+map
     * names instead.
     */
    override fun trackBranchMapSwipeDown(event: SlidingPanelLayout.PanelState) {
        val analyticsEvent: String? = when (event) {

            SlidingPanelLayout.PanelState.EXPANDED, SlidingPanelLayout.PanelState.ANCHORED -> "prelogin:find+atm+branches:initial+map:swp+down"
            else -> null
        }

        analyticsEvent?.let {
            trackButton(it, searchType)
        }
    }

    override fun trackBranchMapSwipe(event: SlidingPanelLayout.PanelState) {
        val analyticsEvent: String? = when (event) {

            SlidingPanelLayout.PanelState.EXPANDED -> "prelogin:find+atm+branches:initial+map:swp+down"
            SlidingPanelLayout.PanelState.COLLAPSED -> "prelogin:find+atm+branches:initial+map:swp+up"

            else -> null
        }

        analyticsEvent?.let {
            trackButton(it, searchType)
        }
    }

    override fun trackBranchMapSwipeUp(event: SlidingPanelLayout.PanelState) {
        val analyticsEvent: String? = when (event) {

            SlidingPanelLayout.PanelState.ANCHORED, SlidingPanelLayout.PanelState.COLLAPSED -> "prelogin:find+atm+branches:initial+map:swp+up"

            else -> null
        }

        analyticsEvent?.let {
            trackButton(it, searchType)
        }
    }

    /**
     * Sent as its own action key with crmb.branchLocator.search "1", not through trackButton.
     */
    override fun trackBranchSearch() {
        trackAction("branch-locator:search", listOf(AnalyticsParam("crmb.branchLocator.search", "1")), byPassAnalytics = true)
    }

    /**
     * Goes through trackPage, so the state is sent on an IO coroutine.
     */
    override fun trackBranchDetailPage() {
        trackPage("prelogin:find+atm+branches:detail", searchType)
    }

    override fun trackOpenBranchDetails(branch: Branch, filters: List<String>?) {

        // Builds the same params as trackButton, then adds branch data. It goes through
        // the dispatcher directly rather than trackAction.
        val buttonParams = mutableListOf<AnalyticsParam>(
            AnalyticsParam("crmb.uiElement.buttonName", "prelogin:find+atm+branches:initial+map:cta+open+details"),
            AnalyticsParam("crmb.uiElement.action", "1"),
            AnalyticsParam("crmb.pageType", searchType),
        )

        // The branchdetails param is added only when both fields are non-null; its value is the
        // type, a "+" and the name, so type "ATM" with name "Center" gives "ATM+Center".
        if (branch.name != null
            && branch.type != null) {
            buttonParams.add(
                AnalyticsParam(
                    "crmb.branchLocator.branchdetails",
                    "${branch.type ?: "null"}+${branch.name ?: "null"}"
                )
            )
        }

        // A null list leaves out the filters param, while an empty list still adds it with an
        // empty value; ["open", "atm"] gives "open,atm".
        filters?.let {
            buttonParams.add(
                AnalyticsParam(
                    "crmb.branchLocator.filters",
                    filters.joinToString(",")
                )
            )
        }
        // Runs on the caller's thread with true as the last argument, whereas trackAction launches
        // a coroutine and passes false.
        AnalyticsEventDispatcher.track(app, "button-interaction", buttonParams, true)
    }


    override fun trackBranchTakeMeThere() {
        trackButton("prelogin:find+atm+branches:detail:cta+take+me+there", searchType)
    }

    override fun trackBranchPhoneContact() {
        trackButton("prelogin:find+atm+branches:detail:cta+phone+contact", searchType)
    }

    override fun trackBranchEmailContact() {
        trackButton("prelogin:find+atm+branches:detail:cta+email+contact", searchType)
    }

    override fun trackBranchWebsiteContact() {
        trackButton("prelogin:find+atm+branches:detail:cta+website+contact", searchType)
    }

    override fun trackBranchShowOnlyOpen() {
        trackButton("prelogin:find+atm+branches:initial+map:sdr+show+only+open", searchType)
    }

    /**
     * Page type "trans" is written inline here and in several methods below rather than held in a
     * field.
     */
    override fun trackInstantPaymentShowCodePage() {
        trackPage("online:payments:instant+payment:show+code", "trans")
    }

    override fun trackWidgetInstantPay() {
        trackButton("prelogin:widget:cta+instant+pay", "trans")
    }

    override fun trackWidgetMcash() {
        trackButton("prelogin:widget:cta+mcash", infoPage)
    }

    override fun trackWidgetFindAtm() {
        trackButton("prelogin:widget:cta+find+atm", searchType)
    }

    override fun trackWidgetAnalytics() {
        trackButton("prelogin:widget:cta+analytics", infoPage)
    }

    override fun trackWidgetNewPayment() {
        trackButton("prelogin:widget:cta+new+payment", "trans")
    }

    override fun trackWidgetTemplate() {
        trackButton("prelogin:widget:cta+template", "trans")
    }

    override fun trackWidgetQr() {
        trackButton("prelogin:widget:cta+qr", "trans")
    }

    override fun trackWidgetCurrencyExchange() {
        trackButton("prelogin:widget:cta+currency+exchange", infoPage)
    }

    override fun trackWidgetRefresh() {

        // Same params trackButton would build for this name with infoPage, plus crmb.widget.show
        // "1", so it calls trackAction itself.
        val buttonParams = mutableListOf<AnalyticsParam>(
            AnalyticsParam("crmb.uiElement.buttonName", "prelogin:widget:cta+refresh"),
            AnalyticsParam("crmb.uiElement.action", "1"),
            AnalyticsParam("crmb.pageType", infoPage),
            AnalyticsParam("crmb.widget.show", "1")
        )

        trackAction("button-interaction", buttonParams, byPassAnalytics = true)
    }

    /**
     * When helpDate is false, this returns the contacts page whatever useAbroadHelp holds; when it
     * is true, useAbroadHelp picks the app or token activation name.
     */
    override fun contactsPageName(helpDate: Boolean, useAbroadHelp: Boolean): String {
        return if (helpDate) {
            if (useAbroadHelp) "prelogin:activation:app:how+to+get+code" else "prelogin:activation:token:help+code"
        } else
            "prelogin:contacts"
    }

    /**
     * Chooses the button name the same way contactsPageName chooses the page, and always uses the
     * help page type.
     */
    override fun trackFindBranch(helpDate: Boolean, useAbroadHelp: Boolean) {
        trackButton(
            if (helpDate) {
                if (useAbroadHelp) "prelogin:activation:app:how+to+get+code:cta+find+branch" else "prelogin:activation:token:help+code:cta+find+branch"
            } else "prelogin:contacts:cta+find+atm+branches",
            helpType
        )
    }

    override fun trackCallUs(helpDate: Boolean, useAbroadHelp: Boolean) {
        trackButton(
            if (helpDate) {
                if (useAbroadHelp) "prelogin:activation:app:how+to+get+code:cta+call+us" else "prelogin:activation:token:help+code:cta+call+us"
            } else "prelogin:contacts:cta+call+us",
            helpType
        )
    }

    override fun trackContactsEmail() {
        trackButton("prelogin:contacts:cta+email", helpType)
    }

    /**
     * Only helpDate decides here; true gives the app activation call+back name.
     */
    override fun trackContactsWebsite(helpDate: Boolean) {
        trackButton(
            if (helpDate) "prelogin:activation:app:how+to+get+code:cta+call+back" else "prelogin:contacts:cta+website",
            helpType
        )
    }

    override fun trackContactsYoutube() {
        trackButton("prelogin:contacts:cta+youtube", helpType)
    }

    override fun trackCallFromAbroad(helpDate: Boolean, useAbroadHelp: Boolean) {
        trackButton(
            if (helpDate) {
                if (useAbroadHelp) "prelogin:activation:app:how+to+get+code:cta+from+abroad" else "prelogin:activation:token:help+code:cta+call+from+abroad"
            } else "prelogin:contacts:cta+from+abroad  ",
            helpType
        )
    }

    override fun trackContactsEmergencyLine() {
        trackButton("prelogin:contacts:cta+emergency+line", helpType)
    }

    override fun trackContactsLinkedin() {
        trackButton("prelogin:contacts:cta+linkedin", helpType)
    }

    override fun trackContactsTwitter() {
        trackButton("prelogin:contacts:cta+twitter", helpType)

    }

    override fun trackContactsViber() {
        trackButton("prelogin:contacts:cta+viber", helpType)

    }

    override fun trackContactsWikipedia() {
        trackButton("prelogin:contacts:cta+wikipedia", helpType)
    }

    override fun trackContactsWebChat() {
        trackButton("prelogin:contacts:cta-web+chat", helpType)
    }

    override fun trackOtherNewPayment() {
        trackButton("prelogin:other:cta+new+payment", "trans")
    }

    override fun trackOtherExploreApp() {
        trackButton("prelogin:other:cta+explore+app", infoPage)
    }

    /**
     * "sale" is written inline as the page type, as in trackOtherSavings.
     */
    override fun trackHomeAccounts() {
        trackButton("prelogin:home:cta+accounts", "sale")
    }

    override fun trackOtherExchangeRate() {
        trackButton("prelogin:other:cta+exchange+rate", infoPage)

    }

    override fun trackHomeContacts() {
        trackButton("prelogin:home:cta+contacts", helpType)

    }

    override fun trackHomeInstantPaymentShow() {
        trackButton("prelogin:home:cta+instant+payment+show", "trans")
    }

    override fun trackHomeInstantPaymentScan() {
        trackButton("prelogin:home:cta+instant+payment+scan", "trans")
    }

    override fun trackOtherFindAtmBranches() {
        trackButton("prelogin:other:cta+find+atm+branches", searchType)
    }

    /**
     * A null page type means this button event carries no crmb.pageType, as in trackOtherBankId
     * and trackHomeGenerateToken.
     */
    override fun trackHomeMcash() {
        trackButton("prelogin:home:cta+mcash", null)
    }

    override fun trackOtherSecuritySettings() {
        trackButton("prelogin:other:cta+security+settings", "settings")
    }

    override fun trackOtherSavings() {
        trackButton("prelogin:other:cta+usetrete", "sale")
    }

    override fun trackOtherBankId() {
        trackButton("prelogin:other:cta+bank+id", null)
    }

    override fun trackHomeGenerateToken() {
        trackButton("prelogin:home:cta+generate+token", null)

    }

    override fun trackHomeActivateApp() {
        trackButton("prelogin:home:cta+activate+app", "activation")
    }

    override fun trackHomeMtoken() {
        trackButton("prelogin:home:cta+mtoken", "activation")
    }

    override fun trackHomeLanguageSettings() {
        trackButton("prelogin:home:cta+settings:language", "home")
    }

    override fun trackHomeLogIn() {
        trackButton("prelogin:home:cta+log+in", "home")
    }

    override fun trackHomeOther() {
        trackButton("prelogin:home:cta+other", "home")
    }


    /**
     * The three set-language buttons differ only in their name prefix, and all use "settings".
     */
    override fun trackOnlineSetLanguage() {
        trackButton("online:settings:language:cta+set+language", "settings")
    }

    override fun trackTokenSetLanguage() {
        trackButton("online:token:settings:language:cta+set+language", "settings")

    }

    override fun trackPreloginSetLanguage() {
        trackButton("prelogin:settings:language:cta+set+language", "settings")

    }

    override fun trackPreloginLanguageBack() {
        trackButton("prelogin:settings:language:cta+back", "settings")

    }

    /**
     * The caller's key is sent unchanged as the button name, with page type "settings".
     */
    override fun trackSettingsButton(key: String) {
        trackButton(key, "settings")
    }

    override fun attachWebView(webView: WebView) {
        
    }

    companion object {
        /** The Koin module that holds the app's one tracker. */
        val module = module { single<AnalyticsTracker> { AnalyticsTrackerImpl(androidContext()) } }
    }
}
