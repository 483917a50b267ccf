/*
 * Declares the analytics calls the rest of the app makes, with no implementation or shared state
 * here. General entry points take a key with an optional parameter list, one TrackData record or a
 * list of them. Many argument-free methods each stand for one fixed screen event. A few take a
 * panel state or Boolean flags, so one method can cover several variants of an event. No call
 * order is declared; attachWebView hands over a WebView for the implementing class to use.
 */
package app

import android.webkit.WebView
import common.TrackData
import o.SlidingPanelLayout

/**
 * The app's analytics: page states and actions with their context data, and the named events of
 * the screens (implemented by AnalyticsTrackerImpl).
 */
interface AnalyticsTracker {
    /**
     * The name and type getters for Google Pay, branch locator and help return whatever strings
     * the implementing class supplies.
     */
    fun googlePayPageName(): String
    fun googlePayPageType(): String
    fun branchLocatorPageName(): String
    fun branchLocatorPageType(): String
    fun helpPageName(): String
    fun helpPageType(): String
    /**
     * params is nullable, so an action or state can be sent as a bare key; byPassAnalytics goes
     * with every action and state call.
     */
    fun trackAction(key: String, params: List<AnalyticsParam>?, byPassAnalytics: Boolean)
    fun trackState(key: String, params: List<AnalyticsParam>?, byPassAnalytics: Boolean)
    fun trackData(data: TrackData)
    fun trackPage(pageName: String, pageType: String?)
    fun trackButton(buttonName: String, pageType: String?)
    fun trackHelpButton(buttonName: String)
    fun trackSearchUse()
    fun trackManageGooglePay(productType: String)
    /**
     * The list is nullable, so an implementation has to accept null as well as an empty list.
     */
    fun trackDataList(events: List<TrackData>?)
    fun trackGooglePayPrimaryCardOn()
    fun trackGooglePayPrimaryCardOff()
    fun trackGooglePayConnectOff()
    fun trackGooglePayConnectOn()
    /**
     * Each branch detail and branch map swipe method receives a SlidingPanelLayout panel state
     * rather than a direction value.
     */
    fun trackBranchDetailSwipeDown(event: SlidingPanelLayout.PanelState)
    fun trackBranchDetailSwipe(state: SlidingPanelLayout.PanelState)
    fun trackBranchDetailSwipeUp(event: SlidingPanelLayout.PanelState)
    fun trackBranchMapSwipeDown(event: SlidingPanelLayout.PanelState)
    fun trackBranchMapSwipe(event: SlidingPanelLayout.PanelState)
    fun trackBranchMapSwipeUp(event: SlidingPanelLayout.PanelState)
    fun trackBranchSearch()
    fun trackBranchDetailPage()
    /**
     * filters is nullable, so a branch can be opened without a filter list.
     */
    fun trackOpenBranchDetails(branch: Branch, filters: List<String>?)
    fun trackBranchTakeMeThere()
    fun trackBranchPhoneContact()
    fun trackBranchEmailContact()
    fun trackBranchWebsiteContact()
    fun trackBranchShowOnlyOpen()
    fun trackInstantPaymentShowCodePage()
    fun trackWidgetInstantPay()
    fun trackWidgetMcash()
    fun trackWidgetFindAtm()
    fun trackWidgetAnalytics()
    fun trackWidgetNewPayment()
    fun trackWidgetTemplate()
    fun trackWidgetQr()
    fun trackWidgetCurrencyExchange()
    fun trackWidgetRefresh()
    /**
     * The contacts page name and the find-branch, call-us and call-from-abroad events share the
     * helpDate and useAbroadHelp flags, while the website event takes only helpDate.
     */
    fun contactsPageName(helpDate: Boolean, useAbroadHelp: Boolean): String
    fun trackFindBranch(helpDate: Boolean, useAbroadHelp: Boolean)
    fun trackCallUs(helpDate: Boolean, useAbroadHelp: Boolean)
    fun trackContactsEmail()
    fun trackContactsWebsite(helpDate: Boolean)
    fun trackContactsYoutube()
    fun trackCallFromAbroad(helpDate: Boolean, useAbroadHelp: Boolean)
    fun trackContactsEmergencyLine()
    fun trackContactsLinkedin()
    fun trackContactsTwitter()
    fun trackContactsViber()
    fun trackContactsWikipedia()
    fun trackContactsWebChat()
    fun trackOtherNewPayment()
    fun trackOtherExploreApp()
    fun trackHomeAccounts()
    fun trackOtherExchangeRate()
    fun trackHomeContacts()
    fun trackHomeInstantPaymentShow()
    fun trackHomeInstantPaymentScan()
    fun trackOtherFindAtmBranches()
    fun trackHomeMcash()
    fun trackOtherSecuritySettings()
    fun trackOtherSavings()
    fun trackOtherBankId()
    fun trackHomeGenerateToken()
    fun trackHomeActivateApp()
    fun trackHomeMtoken()
    fun trackHomeLanguageSettings()
    fun trackHomeLogIn()
    fun trackHomeOther()
    fun trackOnlineSetLanguage()
    fun trackTokenSetLanguage()
    fun trackPreloginSetLanguage()
    fun trackPreloginLanguageBack()
    /**
     * Takes the button key as a string, so one method serves every settings button.
     */
    fun trackSettingsButton(key: String)
    fun attachWebView(webView: WebView)
}
