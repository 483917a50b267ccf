/*
 * Implements every ContentHost member with no effect: each setter, lifecycle, menu and location
 * call returns without doing anything, each text getter returns null, and describeFlags returns
 * null. Because no state ever changes, these calls can come in any order and any number of times.
 * Nothing passed in is kept, including items, WebViews and flags.
 */
package o

import android.webkit.WebView

/**
 * Holds only private fields fixed at null, so an instance carries no content.
 */
class RecognitionProcessTemplate : ContentHost {


    /**
     * Both the list, which may be null, and shouldFilterOut are ignored, and updateItems behaves
     * the same way.
     */
    override fun setItems(name: String, items: List<ContentItem>?, shouldFilterOut: Boolean) {
    }

    override fun showDate(reason: ContentNotice) {
    }

    override fun updateItems(name: String, items: List<ContentItem>?, shouldFilterOut: Boolean) {
    }

    override fun showMessage(key: String, value: String?) {

    }

    /**
     * Location requests given to the show, hide, select, clear, open and close calls are dropped,
     * so no location state builds up across them.
     */
    override fun showLocation(location: ContentCommand.Request) {
    }

    override fun hideLocation(location: ContentCommand.Request) {
    }

    override fun selectLocation(location: ContentCommand.Request) {
    }

    override fun ignoreItems(ignore: Ignore, items: MutableList<String>?) {
    }

    override fun clearLocation(location: ContentCommand.Request) {
    }

    override fun openLocation(location: ContentCommand.Request) {
    }

    override fun closeLocation(location: ContentCommand.Request) {
    }

    override fun setText(text: String) {
    }

    override fun setDescription(description: String) {
    }

    /**
     * After a label is set, getLabel still returns null, because label is a val fixed at null.
     * setText and setDescription likewise leave their getters unchanged.
     */
    override fun setLabel(email: String) {
    }

    override fun setDetails(label: String, description: String?) {
    }

    private val label : String? = null
    override fun getLabel() = label

    private val text : String? = null
    override fun getText() = text

    private val hint: String? = null
    override fun getHint() = hint

    private val description : String? = null
    override fun getDescription() = description

      /**
       * The WebView reference is not stored, so this object holds nothing of it.
       */
      override fun attachWebView(webView: WebView) {
    }

    override fun save() {
    }

    override fun loadFlags(flutter: Boolean, code: Boolean) {
    }

    /**
     * Returns null whatever the two flags are, and loadFlags also ignores them.
     */
    override fun describeFlags(flutter: Boolean, code: Boolean): String? {
        return null
    }

    override fun reset() {
    }

    override fun load() {
    }

    override fun clearAll() {
    }

    override fun refresh() {
    }

    override fun show() {
    }

    override fun hide() {
    }

    override fun enable() {
    }

    override fun disable() {
    }

    override fun start() {
    }

    override fun stop() {
    }

    override fun pause() {
    }

    /**
     * Neither setStates nor resetState keeps any state, so nothing set here can be read back.
     */
    override fun setStates(result: Boolean, flag: Boolean) {
    }

    override fun resetState() {
    }

    override fun setFlags(optional: Boolean, io: Boolean) {
    }

    /**
     * A null or empty dates list is treated like a full one: it is ignored.
     */
    override fun loadDates(dates: List<ContentNotice>?) {
    }


    override fun removeMenuProvider() {
    }

    override fun addMenuProvider() {
    }

    private val subtitle: String? = null
    override fun getSubtitle(): String? {
        return subtitle
    }

    /**
     * title is declared below this getter, but it is a val that is only ever null, so the order
     * has no effect.
     */
    override fun getTitle() = title
    private val title : String? = null

    override fun setVisible(visible: Boolean) {
    }

    override fun addContentView() {

    }
    override fun initViewTreeOwners() {
    }

    /**
     * This method returns Unit rather than an object, as do the other get-named lifecycle methods
     * below it.
     */
    override fun getSavedStateRegistry() {
       }

    override fun invalidateMenu() {

    }

    override fun onActivityResult() {
     }

    override fun getActivityResultRegistry() {
    }

    override fun onMultiWindowModeChanged() {
    }

    override fun addOnNewIntentListener() {
    }

    override fun peekAvailableContext() {
    }

    override fun handleSecond() {
    }

    override fun ensureViewModelStore() {
    }

    override fun addOnConfigurationChangedListener() {
    }

    override fun onCreate() {
    }

    override fun addOnPictureInPictureModeChangedListener() {
    }

    override fun onPictureInPictureModeChanged() {
    }

    override fun getDefaultViewModelProviderFactory() {

    }

    override fun onNewIntent() {
    }

    override fun getViewModelStore() {
    }

    override fun getDefaultViewModelCreationExtras() {
    }

    override fun onRequestPermissionsResult() {
    }

    override fun getLifecycle() {
    }

    override fun addOnMultiWindowModeChangedListener() {
    }

    override fun onMenuItemSelected() {
    }

    override fun onConfigurationChanged() {
    }

    override fun handleFirst()   {
    }

    override fun addOnTrimMemoryListener() {
    }

    override fun onTrimMemory() {
    }

    override fun onRetainCustomNonConfigurationInstance() {
    }

    override fun getOnBackPressedDispatcher() {
    }

    override fun onCreatePanelMenu() {
    }

    override fun onPreparePanel()  {
    }

    override fun onBackPressed() {
    }

    override fun getLastCustomNonConfigurationInstance() {
    }

    override fun onRetainNonConfigurationInstance() {
    }

    override fun onSaveInstanceState() {
    }

    override fun addOnContextAvailableListener() {
    }

    override fun onPanelClosed() {
    }
}
