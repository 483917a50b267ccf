package o

import com.fasterxml.jackson.core.JsonParser

/**
 * Every override here only forwards to getRawText.write, passing this instance, a name or null,
 * the JsonParser and a boolean, and returns that result unchanged. The overloads that take only a
 * parser always pass a null name and true. Most three-argument overloads pass the name and false,
 * whatever flag the caller supplied.
 */
class SwedenSlipCodeParserTemplate : RawParser, getRawText {

    /**
     * The caller's flag is ignored, and false is always passed.
     */
    override fun addOnNewIntentListener(name: String, parser: JsonParser, flag: Boolean): allowUnverifiedReferencesNativeSet {
        return getRawText.write.setPopupCallback(this, name, parser, false)
    }

    /**
     * Parser-only overload that supplies a null name and true to the receiver.
     */
    override fun addOnNewIntentListener(parser: JsonParser): shouldScanEan8 {
        return getRawText.write.setSwitchTextAppearance(this, null, parser, true)
    }

    override fun addOnPictureInPictureModeChangedListener(name: String, parser: JsonParser, flag: Boolean): CroatiaAmountParserTemplateResult {
        return getRawText.write.setBackgroundResource(this, name, parser, false)
    }

    override fun addOnPictureInPictureModeChangedListener(parser: JsonParser): getRawData {
        return getRawText.write.setCollapseIcon(this, null, parser, true)
    }

    override fun addOnTrimMemoryListener(name: String, parser: JsonParser, flag: Boolean): CroatiaAmountParserTemplate {
        return getRawText.write.setChecked(this, name, parser, false)
    }

    override fun addOnTrimMemoryListener(parser: JsonParser): Pdf417Recognizer {
        return getRawText.write.setNavigationContentDescription(this, null, parser, true)
    }

    override fun attachBaseContext(name: String, parser: JsonParser, flag: Boolean): MacedoniaAccountParserResult {
        // This goes through the generic entry instead of a typed one. The arguments travel as an
        // Array<Any?>, so the compiler checks neither their count nor their types. The `as` cast
        // throws ClassCastException if the returned object is not a MacedoniaAccountParserResult.
        // Null replaces the name. The last argument is the current time in milliseconds truncated
        // by toInt(), which keeps only the low 32 bits and can be negative.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, null, parser, false), 512793695, -512793629, System.currentTimeMillis().toInt()) as MacedoniaAccountParserResult
    }

    override fun closeOptionsMenu(name: String, parser: JsonParser, flag: Boolean): MontenegroAccountParser {
        return getRawText.write.setHoverListener(this, name, parser, false)
    }

    override fun dispatchKeyEvent(name: String, parser: JsonParser, flag: Boolean): MacedoniaReferenceParserTemplate {
        // The name is not forwarded. Null and false are passed regardless of the arguments.
        return getRawText.write.setBaselineAligned(this, null, parser, false)
    }

    override fun drawableStateChanged(name: String, parser: JsonParser, flag: Boolean): HighResImagesBundle1 {
        return getRawText.write.onPostCreate(this, name, parser, false)
    }

    override fun ensureViewModelStore(parser: JsonParser): BarcodeRecognizerTemplate {
        return getRawText.write.setSubtitleTextAppearance(this, null, parser, true)
    }

    override fun ensureViewModelStore(name: String, parser: JsonParser, flag: Boolean): CroatiaReferenceParser1 {
        return getRawText.write.setShortcut(this, name, parser, false)
    }

    override fun findViewById(name: String, parser: JsonParser, flag: Boolean): MontenegroAccountParserResult1 {
        return getRawText.write.setIconifiedByDefault(this, name, parser, false)
    }

    override fun getActivityResultRegistry(name: String, parser: JsonParser, flag: Boolean): CroatiaAmountParserResult1 {
        return getRawText.write.setExpandedFormat(this, name, parser, false)
    }

    override fun getActivityResultRegistry(parser: JsonParser): shouldScanQrCode {
        return getRawText.write.setSearchableInfo(this, null, parser, true)
    }

    override fun getCameraXConfig(name: String, parser: JsonParser, flag: Boolean): sexNativeGet {
        return getRawText.write.setState(this, name, parser, false)
    }

    override fun getCustomSelectionActionModeCallback(name: String, parser: JsonParser, flag: Boolean): nativeRequiresLandscapeMode {
        // Unlike most three-argument overrides, this one passes the caller's flag through. It
        // sends null instead of the name.
        return getRawText.write.onSupportActionModeFinished(this, null, parser, flag)
    }

    override fun getDefaultViewModelCreationExtras(name: String, parser: JsonParser, flag: Boolean): CroatiaReferenceParserResult {
        return getRawText.write.setCustomView(this, name, parser, false)
    }

    override fun getDefaultViewModelCreationExtras(parser: JsonParser): Pdf417Recognizer1 {
        return getRawText.write.setTitleTextAppearance(this, null, parser, true)
    }

    override fun getDefaultViewModelProviderFactory(name: String, parser: JsonParser, flag: Boolean): CroatiaReferenceParserTemplateResult {
        // Null goes in place of the name, while the caller's flag is forwarded unchanged.
        return getRawText.write.setPrimaryBackground(this, null, parser, flag)
    }

    override fun getDefaultViewModelProviderFactory(parser: JsonParser): Pdf417RecognizerTemplate {
        return getRawText.write.setSubtitleTextColor(this, null, parser, true)
    }

    override fun getDelegate(name: String, parser: JsonParser, flag: Boolean): MacedoniaReferenceParserResult {
        return getRawText.write.setBaselineAlignedChildIndex(this, name, parser, false)
    }

    override fun getDrawerToggleDelegate(name: String, parser: JsonParser, flag: Boolean): MontenegroAccountParserResult {
        // The name and the flag are both replaced, by null and false.
        return getRawText.write.setHorizontalGravity(this, null, parser, false)
    }

    override fun getLastCustomNonConfigurationInstance(name: String, parser: JsonParser, flag: Boolean): setAllowUnverifiedReferences {
        return getRawText.write.setVisibility(this, name, parser, false)
    }

    override fun getLastCustomNonConfigurationInstance(parser: JsonParser): BarcodeRecognizerTemplateResult {
        return getRawText.write.setTitleMarginBottom(this, null, parser, true)
    }

    override fun getLifecycle(parser: JsonParser): SimNumberRecognizer1 {
        return getRawText.write.Camera2ConfigDefaultProvider(this, null, parser, true)
    }

    override fun getLifecycle(name: String, parser: JsonParser, flag: Boolean): allowUnverifiedReferencesNativeGet {
        // Generic entry with an untyped argument array. The `as` cast throws ClassCastException on
        // a result of any other type. The time argument is truncated to Int.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, name, parser, false), -57247332, 57247391, System.currentTimeMillis().toInt()) as allowUnverifiedReferencesNativeGet
    }

    override fun getMenuInflater(name: String, parser: JsonParser, flag: Boolean): MontenegroAccountParser1 {
        // Generic entry. The name is forwarded, the caller's flag is replaced by false, and a
        // mismatched result fails at the cast.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, name, parser, false), -1287834112, 1287834142, System.currentTimeMillis().toInt()) as MontenegroAccountParser1
    }

    override fun getOnBackPressedDispatcher(parser: JsonParser): setUncertainDecoding {
        // Generic entry for the parser-only overload, so the array holds a null name and true. A
        // result that is not a setUncertainDecoding throws at the cast.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, null, parser, true), 169325938, -169325901, System.currentTimeMillis().toInt()) as setUncertainDecoding
    }

    override fun getOnBackPressedDispatcher(name: String, parser: JsonParser, flag: Boolean): shouldAllowUnverifiedReferences {
        return getRawText.write.setForceShowIcon(this, name, parser, false)
    }

    override fun getResources(name: String, parser: JsonParser, flag: Boolean): MontenegroReferenceParserResult {
        // Generic entry that passes null in place of the name. The cast throws ClassCastException
        // if the result is not a MontenegroReferenceParserResult.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, null, parser, false), 1898777777, -1898777751, System.currentTimeMillis().toInt()) as MontenegroReferenceParserResult
    }

    override fun getSavedStateRegistry(name: String, parser: JsonParser, flag: Boolean): CzechiaAccountParserTemplate {
        // Generic entry. The argument array is not type-checked at compile time, so its order
        // (this, name, parser, false) must match what the receiver expects.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, name, parser, false), -144357339, 144357401, System.currentTimeMillis().toInt()) as CzechiaAccountParserTemplate
    }

    override fun getSuperCaller(name: String, parser: JsonParser, flag: Boolean): ParserGroupProcessorResult1 {
        return getRawText.write.onContentChanged(this, name, parser, false)
    }

    override fun getSupportActionBar(name: String, parser: JsonParser, flag: Boolean): MontenegroReferenceParser1 {
        return getRawText.write.setOnQueryTextFocusChangeListener(this, name, parser, false)
    }

    override fun getSupportBackgroundTintList(name: String, parser: JsonParser, flag: Boolean): addImage {
        return getRawText.write.onMenuOpened(this, name, parser, false)
    }

    override fun getSupportBackgroundTintMode(name: String, parser: JsonParser, flag: Boolean): clearImages {
        return getRawText.write.onPostResume(this, name, parser, false)
    }

    override fun getSupportCompoundDrawablesTintList(name: String, parser: JsonParser, flag: Boolean): isExcludedFromPing {
        return getRawText.write.onSupportContentChanged(this, name, parser, false)
    }

    override fun getSupportCompoundDrawablesTintMode(name: String, parser: JsonParser, flag: Boolean): nativeRequiresAutofocus {
        return getRawText.write.onStop(this, name, parser, false)
    }

    override fun getSupportImageTintList(name: String, parser: JsonParser, flag: Boolean): RecognizerUtils {
        return getRawText.write.setHideOnContentScrollEnabled(this, name, parser, false)
    }

    override fun getSupportImageTintMode(name: String, parser: JsonParser, flag: Boolean): filterOutRecognizersThatRequireAutofocus {
        return getRawText.write.setLogo(this, name, parser, false)
    }

    override fun getSupportParentActivityIntent(name: String, parser: JsonParser, flag: Boolean): MontenegroAccountParserTemplate {
        // Generic entry. The name is forwarded, the flag is fixed to false, and the result is cast
        // to MontenegroAccountParserTemplate.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, name, parser, false), 195890665, -195890651, System.currentTimeMillis().toInt()) as MontenegroAccountParserTemplate
    }

    override fun getText(name: String, parser: JsonParser, flag: Boolean): requiresAutofocus {
        // Both the name and the caller's flag are forwarded as received.
        return getRawText.write.setSupportActionBar(this, name, parser, flag)
    }

    override fun getTextClassifier(name: String, parser: JsonParser, flag: Boolean): RecognizerBundle {
        // Generic entry whose result is cast to RecognizerBundle. A different runtime type throws
        // at this line, not at the caller.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, name, parser, false), 409179851, -409179836, System.currentTimeMillis().toInt()) as RecognizerBundle
    }

    override fun getViewModelStore(name: String, parser: JsonParser, flag: Boolean): CzechiaAccountParser {
        return getRawText.write.setStackedBackground(this, name, parser, false)
    }

    override fun hasOverlappingRendering(name: String, parser: JsonParser, flag: Boolean): setNumMsBeforeTimeout {
        return getRawText.write.setSplitBackground(this, name, parser, false)
    }

    override fun initDelegate(name: String, parser: JsonParser, flag: Boolean): MacedoniaReferenceParser1 {
        return getRawText.write.setDividerDrawable(this, name, parser, false)
    }

    override fun initEmojiKeyListener(name: String, parser: JsonParser, flag: Boolean): nativeIsExcludedFromPing {
        return getRawText.write.onTitleChanged(this, name, parser, false)
    }

    /**
     * This is the only override that takes a list instead of a JsonParser. It forwards the name
     * and the list as given, with no boolean.
     */
    override fun initViewTreeOwners(name: String, list: List<SerbiaAccountParserResult1>): getAge {
        return getRawText.write.ParcelableVolumeInfo(this, name, list)
    }

    override fun initViewTreeOwners(name: String, parser: JsonParser, flag: Boolean): CroatiaAmountParser {
        return getRawText.write.setTheme(this, name, parser, false)
    }

    override fun initViewTreeOwners(parser: JsonParser): isScanUncertain {
        return getRawText.write.setPrompt(this, null, parser, true)
    }

    override fun invalidateMenu(name: String, parser: JsonParser, flag: Boolean): CroatiaReferenceParserTemplate {
        // Generic entry for the three-argument invalidateMenu. The parser-only overload below uses
        // a typed call instead.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, name, parser, false), -689673828, 689673848, System.currentTimeMillis().toInt()) as CroatiaReferenceParserTemplate
    }

    override fun invalidateMenu(parser: JsonParser): lastNameNativeGet {
        return getRawText.write.setOnConstraintsChanged(this, null, parser, true)
    }

    override fun invalidateOptionsMenu(name: String, parser: JsonParser, flag: Boolean): MontenegroReferenceParserResult1 {
        return getRawText.write.setOnCloseListener(this, name, parser, false)
    }

    override fun isEmojiCompatEnabled(name: String, parser: JsonParser, flag: Boolean): nativeGetType {
        return getRawText.write.onSupportActionModeStarted(this, name, parser, false)
    }

    override fun lambdanew0androidxactivityComponentActivity(name: String, parser: JsonParser, flag: Boolean): CroatiaReferenceParserResult1 {
        return getRawText.write.setHasNonEmbeddedTabs(this, name, parser, false)
    }

    override fun lambdanew0androidxactivityComponentActivity(parser: JsonParser): cityNativeGet {
        return getRawText.write.setCardElevation(this, null, parser, true)
    }

    override fun lambdanew1androidxactivityComponentActivity(name: String, parser: JsonParser, flag: Boolean): CzechiaAccountParserTemplateResult {
        return getRawText.write.setTitleOptional(this, name, parser, false)
    }

    override fun lambdanew1androidxactivityComponentActivity(parser: JsonParser): dataIsUncertainNativeGet {
        return getRawText.write.setDpMargin(this, null, parser, true)
    }

    override fun onActivityResult(name: String, parser: JsonParser, flag: Boolean): CzechiaAccountParser1 {
        return getRawText.write.setMenuPrepared(this, name, parser, false)
    }

    override fun onBackPressed(name: String, parser: JsonParser, flag: Boolean): variabilniSymbolNativeGet {
        return getRawText.write.setOnMenuItemClickListener(this, name, parser, false)
    }

    override fun onConfigurationChanged(name: String, parser: JsonParser, flag: Boolean): CzechiaVariabilniSymbolParser1 {
        return getRawText.write.setWindowCallback(this, name, parser, false)
    }

    override fun onContentChanged(name: String, parser: JsonParser, flag: Boolean): MontenegroReferenceParser {
        return getRawText.write.setOnQueryTextListener(this, name, parser, false)
    }

    override fun onCreate(name: String, parser: JsonParser, flag: Boolean): CzechiaAccountParserResult1 {
        return getRawText.write.setOverlayMode(this, name, parser, false)
    }

    override fun onCreateInputConnection(name: String, parser: JsonParser, flag: Boolean): requiresLandscapeMode {
        return getRawText.write.supportNavigateUpTo(this, name, parser, false)
    }

    override fun onCreatePanelMenu(name: String, parser: JsonParser, flag: Boolean): CzechiaAccountParserResult {
        return getRawText.write.setMenu(this, name, parser, false)
    }

    override fun onCreateSupportNavigateUpTaskStack(name: String, parser: JsonParser, flag: Boolean): SerbiaAccountParser {
        return getRawText.write.setQueryHint(this, name, parser, false)
    }

    override fun onDestroy(name: String, parser: JsonParser, flag: Boolean): MontenegroReferenceParserTemplate {
        return getRawText.write.setOnSearchClickListener(this, name, parser, false)
    }

    override fun onDragEvent(name: String, parser: JsonParser, flag: Boolean): RecognizerResult {
        return getRawText.write.setSupportProgressBarVisibility(this, name, parser, false)
    }

    override fun onKeyDown(name: String, parser: JsonParser, flag: Boolean): SerbiaAccountParserResult {
        return getRawText.write.setThreshold(this, name, parser, false)
    }

    override fun onLocalesChanged(name: String, parser: JsonParser, flag: Boolean): MontenegroReferenceParserTemplateResult {
        return getRawText.write.setSubmitButtonEnabled(this, name, parser, false)
    }

    override fun onMenuItemSelected(name: String, parser: JsonParser, flag: Boolean): CzechiaVariabilniSymbolParser {
        return getRawText.write.setExpandActivityOverflowButtonContentDescription(this, name, parser, false)
    }

    override fun onMenuOpened(name: String, parser: JsonParser, flag: Boolean): SerbiaAccountParser1 {
        return getRawText.write.setSuggestionsAdapter(this, name, parser, false)
    }

    override fun onMultiWindowModeChanged(name: String, parser: JsonParser, flag: Boolean): CzechiaVariabilniSymbolParserTemplateResult {
        return getRawText.write.setBackgroundDrawable(this, name, parser, false)
    }

    override fun onNewIntent(name: String, parser: JsonParser, flag: Boolean): GermanyReferenceParser {
        return getRawText.write.setActivityChooserModel(this, name, parser, false)
    }

    override fun onNightModeChanged(name: String, parser: JsonParser, flag: Boolean): shouldPreferMod97Reference {
        return getRawText.write.setTrackTintMode(this, name, parser, false)
    }

    override fun onPanelClosed(name: String, parser: JsonParser, flag: Boolean): getVariabilniSymbol {
        return getRawText.write.setPopupTheme(this, name, parser, false)
    }

    override fun onPause(name: String, parser: JsonParser, flag: Boolean): restrictionsNativeGet {
        // Generic entry. The time-based last argument differs on every call, so repeated calls do
        // not pass identical arguments.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, name, parser, false), -442883808, 442883871, System.currentTimeMillis().toInt()) as restrictionsNativeGet
    }

    override fun onPictureInPictureModeChanged(name: String, parser: JsonParser, flag: Boolean): CzechiaVariabilniSymbolParserResult {
        return getRawText.write.setPresenter(this, name, parser, false)
    }

    override fun onPostCreate(name: String, parser: JsonParser, flag: Boolean): SerbiaReferenceParser {
        return getRawText.write.setTrackDrawable(this, name, parser, false)
    }

    override fun onPostResume(name: String, parser: JsonParser, flag: Boolean): SerbiaAccountParserResult1 {
        // Null replaces the name, and the caller's flag is forwarded.
        return getRawText.write.setShowText(this, null, parser, flag)
    }

    override fun onPreparePanel(name: String, parser: JsonParser, flag: Boolean): CzechiaVariabilniSymbolParserTemplate {
        return getRawText.write.setKeyListener(this, name, parser, false)
    }

    override fun onPrepareSupportNavigateUpTaskStack(name: String, parser: JsonParser, flag: Boolean): SerbiaAccountParserTemplateResult {
        // Null and false are passed, so neither the name nor the flag reaches the receiver.
        return getRawText.write.setSwitchTypeface(this, null, parser, false)
    }

    override fun onReceiveContent(name: String, parser: JsonParser, flag: Boolean): setAllowMultipleScanResultsOnSingleImage {
        // Generic entry whose result is cast to setAllowMultipleScanResultsOnSingleImage. The cast
        // is checked at runtime only.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, name, parser, false), 1145877517, -1145877449, System.currentTimeMillis().toInt()) as setAllowMultipleScanResultsOnSingleImage
    }

    override fun onRequestPermissionsResult(name: String, parser: JsonParser, flag: Boolean): GermanyReferenceParser1 {
        return getRawText.write.setInitialActivityCount(this, name, parser, false)
    }
}
