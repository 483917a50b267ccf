package o

import com.fasterxml.jackson.core.JsonParser

// Each override hands its work to the shared handler getRawText.write, passing this instance along.
open class SwedenSlipCodeParserTemplate() : RawParser, getRawText {
    /**
     * Every override is final, so subclasses cannot change which handler entry serves which call.
     * Unless noted otherwise, text is passed through unchanged and the handler receives false in
     * place of isStart, whatever the caller supplied.
     */
    final override fun setFilters(text: String?, parser: JsonParser, isStart: Boolean): rawImageNativeGet {
        return getRawText.write.getResources(this, text, parser, false)
    }

    final override fun setFirstBaselineToTopHeight(text: String?, parser: JsonParser, isStart: Boolean): aztecNativeGet {
        return getRawText.write.setExpandActivityOverflowButtonDrawable(this, text, parser, false)
    }

    final override fun setForceShowIcon(text: String?, parser: JsonParser, isStart: Boolean): setStartWithWhitespace {
        return getRawText.write.addMenuProvider(this, text, parser, false)
    }

    final override fun setGravity(text: String?, parser: JsonParser, isStart: Boolean): nullQuietZoneAllowedNativeSet {
        // This is one of only three overrides that pass the caller's isStart through. Changing it
        // to false would alter what the handler sees for start-of-input calls.
        return getRawText.write.getText(this, text, parser, isStart)
    }

    final override fun setGroupDividerEnabled(text: String?, parser: JsonParser, isStart: Boolean): RegexParser1 {
        return getRawText.write.PlaybackStateCompat(this, text, parser, false)
    }

    final override fun setHasDecor(text: String?, parser: JsonParser, isStart: Boolean): MacedoniaReferenceParserResult1 {
        // The handler receives null instead of text, so any text the caller passes has no effect
        // on this result.
        return getRawText.write.setOnFitSystemWindowsListener(this, null, parser, false)
    }

    final override fun setHasNonEmbeddedTabs(text: String?, parser: JsonParser, isStart: Boolean): prefixAndUssdCodeLengthNativeSet {
        return getRawText.write.lambdanew1androidxactivityComponentActivity(this, text, parser, false)
    }

    final override fun setHideOnContentScrollEnabled(text: String?, parser: JsonParser, isStart: Boolean): topUpPresetNativeSet {
        return getRawText.write.onPanelClosed(this, text, parser, false)
    }

    final override fun setHorizontalGravity(text: String?, parser: JsonParser, isStart: Boolean): shouldScanInverseNativeGet {
        // The handler receives null instead of text, so this result does not depend on the input
        // string.
        return getRawText.write.initEmojiKeyListener(this, null, parser, false)
    }

    final override fun setHoverListener(text: String?, parser: JsonParser, isStart: Boolean): isScanInverse {
        // This goes through the generic entry point. The arguments are packed into an array in the
        // same order the direct calls use (this, text, parser, false), followed by two fixed
        // constants. Those constants belong to this override and must not be swapped with another
        // override's pair.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, text, parser, false),
                -836142593, 836142596, System.currentTimeMillis().toInt()) as isScanInverse
    }

    final override fun setIcon(text: String?, parser: JsonParser, isStart: Boolean): RegexParser {
        return getRawText.write.MediaDescriptionCompat(this, text, parser, false)
    }

    final override fun setIconified(text: String?, parser: JsonParser, isStart: Boolean): upceNativeGet {
        return getRawText.write.hasOverlappingRendering(this, text, parser, false)
    }

    final override fun setIconifiedByDefault(text: String?, parser: JsonParser, isStart: Boolean): setNullQuietZoneAllowed {
        return getRawText.write.setDropDownHorizontalOffset(this, text, parser, false)
    }

    final override fun setImageBitmap(text: String?, parser: JsonParser, isStart: Boolean): setRecognitionDebugMode {
        return getRawText.write.setGroupDividerEnabled(this, text, parser, false)
    }

    final override fun setImageDrawable(text: String?, parser: JsonParser, isStart: Boolean): setFrameQualityEstimationMode {
        return getRawText.write.setContentHeight(this, text, parser, false)
    }

    final override fun setImageLevel(text: String?, parser: JsonParser, isStart: Boolean): getNumMsBeforeTimeout {
        return getRawText.write.setCheckable(this, text, parser, false)
    }

    final override fun setImageResource(text: String?, parser: JsonParser, isStart: Boolean): getRecognitionDebugMode {
        return getRawText.write.setItemInvoker(this, text, parser, false)
    }

    final override fun setImageURI(text: String?, parser: JsonParser, isStart: Boolean): shouldAllowMultipleScanResultsOnSingleImage {
        return getRawText.write.setTabContainer(this, text, parser, false)
    }

    final override fun setImeOptions(text: String?, parser: JsonParser, isStart: Boolean): setScanPdf417 {
        return getRawText.write.setGravity(this, text, parser, false)
    }

    final override fun setInflatedId(text: String?, parser: JsonParser, isStart: Boolean): dateOfExpiryNativeGet {
        return getRawText.write.setMinimumWidth(this, text, parser, false)
    }

    final override fun setInitialActivityCount(text: String?, parser: JsonParser, isStart: Boolean): encodeImageNativeGet {
        // This is a generic dispatch with its own constant pair and the truncated clock value. The
        // cast to encodeImageNativeGet throws if the handler returns a different type.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, text, parser, false),
                -1570968713, 1570968751, System.currentTimeMillis().toInt()) as encodeImageNativeGet
    }

    final override fun setInputType(text: String?, parser: JsonParser, isStart: Boolean): setScanEan8 {
        return getRawText.write.setShowDividers(this, text, parser, false)
    }

    final override fun setItemInvoker(text: String?, parser: JsonParser, isStart: Boolean): regexNativeSet {
        return getRawText.write.MediaSessionCompatToken(this, text, parser, false)
    }

    final override fun setKeyListener(text: String?, parser: JsonParser, isStart: Boolean): ProcessorResultState {
        return getRawText.write.ComponentActivity5(this, text, parser, false)
    }

    final override fun setLastBaselineToBottomHeight(text: String?, parser: JsonParser, isStart: Boolean): ean13NativeGet {
        return getRawText.write.setDropDownBackgroundResource(this, text, parser, false)
    }

    final override fun setLayoutInflater(text: String?, parser: JsonParser, isStart: Boolean): endorsementsNativeGet {
        // This is a generic dispatch like the one above, with a distinct constant pair. The cast
        // to endorsementsNativeGet fails at runtime on a mismatched result.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, text, parser, false),
                -11873272, 11873318, System.currentTimeMillis().toInt()) as endorsementsNativeGet
    }

    final override fun setLayoutResource(text: String?, parser: JsonParser, isStart: Boolean): middleNameNativeGet {
        return getRawText.write.setDesignInformation(this, text, parser, false)
    }

    final override fun setLineHeight(text: String?, parser: JsonParser, isStart: Boolean): ean13NativeSet {
        return getRawText.write.setSupportCompoundDrawablesTintMode(this, text, parser, false)
    }

    final override fun setLogo(text: String?, parser: JsonParser, isStart: Boolean): shouldAllowNoPrefix {
        return getRawText.write.onMultiWindowModeChanged(this, text, parser, false)
    }

    final override fun setLogoDescription(text: String?, parser: JsonParser, isStart: Boolean): UsdlRecognizerResult {
        // Unlike the other generic dispatches, this one packs the caller's isStart rather than
        // false. The result must be a UsdlRecognizerResult or the cast throws.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, text, parser, isStart),
                -1138293902, 1138293980, System.currentTimeMillis().toInt()) as UsdlRecognizerResult
    }

    final override fun setMaxWidth(text: String?, parser: JsonParser, isStart: Boolean): setScanItf {
        // The handler receives null instead of text, so the caller's text is ignored here.
        return getRawText.write.setOrientation(this, null, parser, false)
    }

    final override fun setMeasureWithLargestChildEnabled(text: String?, parser: JsonParser, isStart: Boolean): qrcodeNativeSet {
        return getRawText.write.getCustomSelectionActionModeCallback(this, text, parser, false)
    }

    final override fun setMenu(text: String?, parser: JsonParser, isStart: Boolean): setPrefixAndUssdCodeLength {
        return getRawText.write.onCreate(this, text, parser, false)
    }

    final override fun setMenuCallbacks(text: String?, parser: JsonParser, isStart: Boolean): topUpNativeGet {
        return getRawText.write.removeOnConfigurationChangedListener(this, text, parser, false)
    }

    final override fun setMenuPrepared(text: String?, parser: JsonParser, isStart: Boolean): setAllowNoPrefix {
        return getRawText.write.onCreatePanelMenu(this, text, parser, false)
    }

    final override fun setNavigationContentDescription(text: String?, parser: JsonParser, isStart: Boolean): isEnableCompactParser {
        return getRawText.write.setImplementationMode(this, text, parser, false)
    }

    final override fun setNavigationIcon(text: String?, parser: JsonParser, isStart: Boolean): enableCompactParserNativeGet {
        return getRawText.write.LifecycleCamera(this, text, parser, false)
    }

    final override fun setNavigationOnClickListener(text: String?, parser: JsonParser, isStart: Boolean): enableCompactParserNativeSet {
        return getRawText.write.LifecycleCameraRepositoryLifecycleCameraRepositoryObserver(this, text, parser, false)
    }

    final override fun setOnCloseListener(text: String?, parser: JsonParser, isStart: Boolean): setScanDataMatrix {
        // Both adjustments apply here: text is replaced by null, but isStart is forwarded as
        // given. Only the parser and the start flag can influence the result.
        return getRawText.write.setLastBaselineToBottomHeight(this, null, parser, isStart)
    }

    final override fun setOnDismissListener(text: String?, parser: JsonParser, isStart: Boolean): VinParserResult1 {
        return getRawText.write.startIntentSenderForResult(this, text, parser, false)
    }

    final override fun setOnFitSystemWindowsListener(text: String?, parser: JsonParser, isStart: Boolean): pdf417NativeSet {
        return getRawText.write.setSupportCheckMarkTintList(this, text, parser, false)
    }

    final override fun setOnInflateListener(text: String?, parser: JsonParser, isStart: Boolean): postalCodeNativeGet {
        return getRawText.write.setConstraintSet(this, text, parser, false)
    }

    final override fun setOnMenuItemClickListener(text: String?, parser: JsonParser, isStart: Boolean): TopUpParserResult1 {
        return getRawText.write.onPreparePanel(this, text, parser, false)
    }

    final override fun setOnQueryTextFocusChangeListener(text: String?, parser: JsonParser, isStart: Boolean): setScanCode128 {
        // The handler receives null instead of text, so this result is independent of the input
        // string.
        return getRawText.write.setDecorPadding(this, null, parser, false)
    }

    final override fun setOnQueryTextListener(text: String?, parser: JsonParser, isStart: Boolean): setScanUpce {
        return getRawText.write.setAllowCollapse(this, text, parser, false)
    }

    final override fun setOnSearchClickListener(text: String?, parser: JsonParser, isStart: Boolean): setScanUncertain {
        // The handler receives null instead of text.
        return getRawText.write.setVerticalGravity(this, null, parser, false)
    }

    final override fun setOnSuggestionListener(text: String?, parser: JsonParser, isStart: Boolean): shouldScanEan13 {
        // The handler receives null instead of text, so callers cannot influence this result
        // through it.
        return getRawText.write.setIconified(this, null, parser, false)
    }

    final override fun setOrientation(text: String?, parser: JsonParser, isStart: Boolean): pdf417NativeGet {
        return getRawText.write.getSupportCompoundDrawablesTintList(this, text, parser, false)
    }

    final override fun setOverflowIcon(text: String?, parser: JsonParser, isStart: Boolean): vinNativeGet {
        // The constant pair here has the opposite signs from most other generic dispatches
        // (positive first, negative second). It is passed as is, and the cast to vinNativeGet
        // throws on a mismatched result.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, text, parser, false),
                1478182690, -1478182620, System.currentTimeMillis().toInt()) as vinNativeGet
    }

    final override fun setOverflowReserved(text: String?, parser: JsonParser, isStart: Boolean): getTopUp {
        // This is a generic dispatch with its own constant pair. The cast to getTopUp fails at
        // runtime if the handler returns another type.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, text, parser, false),
                -137171585, 137171633, System.currentTimeMillis().toInt()) as getTopUp
    }

    final override fun setOverlayMode(text: String?, parser: JsonParser, isStart: Boolean): setReturnCodeWithoutPrefix {
        return getRawText.write.onPictureInPictureModeChanged(this, text, parser, false)
    }

    final override fun setPadding(text: String?, parser: JsonParser, isStart: Boolean): startWithWhitespaceNativeSet {
        // The call is split across two lines only for length. The arguments are the usual this,
        // text, parser and false.
        return getRawText.write.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(this, text,
                parser, false)
    }

    final override fun setPopupBackgroundDrawable(text: String?, parser: JsonParser, isStart: Boolean): BarcodeType {
        return getRawText.write.setWindowTitle(this, text, parser, false)
    }

    final override fun setPopupBackgroundResource(text: String?, parser: JsonParser, isStart: Boolean): autoScaleDetectionNativeGet {
        return getRawText.write.setMenuCallbacks(this, text, parser, false)
    }

    final override fun setPopupCallback(text: String?, parser: JsonParser, isStart: Boolean): setEndWithWhitespace {
        return getRawText.write.MediaSessionCompatResultReceiverWrapper(this, text, parser, false)
    }

    final override fun setPopupTheme(text: String?, parser: JsonParser, isStart: Boolean): TopUpParserTemplateResult {
        return getRawText.write.onSaveInstanceState(this, text, parser, false)
    }

    final override fun setPrecomputedText(text: String?, parser: JsonParser, isStart: Boolean): dataMatrixNativeGet {
        return getRawText.write.setEmojiCompatEnabled(this, text, parser, false)
    }

    final override fun setPresenter(text: String?, parser: JsonParser, isStart: Boolean): VinParserTemplateResult {
        return getRawText.write.removeOnNewIntentListener(this, text, parser, false)
    }

    final override fun setPrimaryBackground(text: String?, parser: JsonParser, isStart: Boolean): parsedStringNativeGet {
        return getRawText.write.addOnContextAvailableListener(this, text, parser, false)
    }

    final override fun setPrompt(text: String?, parser: JsonParser, isStart: Boolean): aztecNativeSet {
        return getRawText.write.setDefaultActionButtonContentDescription(this, text, parser, false)
    }

    final override fun setProvider(text: String?, parser: JsonParser, isStart: Boolean): getVin {
        // Like setOverflowIcon, this passes a positive constant first and a negative one second.
        // The cast to getVin throws if the result has another type.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, text, parser, false),
                1650306753, -1650306748, System.currentTimeMillis().toInt()) as getVin
    }

    final override fun setQuery(text: String?, parser: JsonParser, isStart: Boolean): setSlowerThoroughScan {
        return getRawText.write.setMeasureWithLargestChildEnabled(this, text, parser, false)
    }

    final override fun setQueryHint(text: String?, parser: JsonParser, isStart: Boolean): shouldScanAztecCode {
        return getRawText.write.setMaxWidth(this, text, parser, false)
    }

    final override fun setQueryRefinementEnabled(text: String?, parser: JsonParser, isStart: Boolean): shouldScanPdf417 {
        return getRawText.write.setQueryRefinementEnabled(this, text, parser, false)
    }

    final override fun setSearchableInfo(text: String?, parser: JsonParser, isStart: Boolean): shouldScanDataMatrix {
        return getRawText.write.setImeOptions(this, text, parser, false)
    }

    final override fun setSelected(text: String?, parser: JsonParser, isStart: Boolean): isSlowerThoroughScan {
        // The handler receives null instead of text.
        return getRawText.write.setLineHeight(this, null, parser, false)
    }

    final override fun setSelector(text: String?, parser: JsonParser, isStart: Boolean): itfNativeGet {
        return getRawText.write.setSupportAllCaps(this, text, parser, false)
    }

    final override fun setShortcut(text: String?, parser: JsonParser, isStart: Boolean): startWithWhitespaceNativeGet {
        return getRawText.write.MediaSessionCompatQueueItem(this, text, parser, false)
    }

    final override fun setShowDividers(text: String?, parser: JsonParser, isStart: Boolean): readAsExtendedDataNativeSet {
        // The handler receives null instead of text, so only the parser reaches it.
        return getRawText.write.isEmojiCompatEnabled(this, null, parser, false)
    }

    final override fun setShowText(text: String?, parser: JsonParser, isStart: Boolean): shouldScanItf {
        return getRawText.write.setSplitTrack(this, text, parser, false)
    }

    final override fun setShowingForActionMode(text: String?, parser: JsonParser, isStart: Boolean): TopUpParserResult {
        return getRawText.write.onRetainCustomNonConfigurationInstance(this, text, parser, false)
    }

    final override fun setSplitBackground(text: String?, parser: JsonParser, isStart: Boolean): returnCodeWithoutPrefixNativeGet {
        return getRawText.write.getLifecycle(this, text, parser, false)
    }

    final override fun setSplitTrack(text: String?, parser: JsonParser, isStart: Boolean): barcodeTypeNativeGet {
        return getRawText.write.setTextOff(this, text, parser, false)
    }

    final override fun setStackedBackground(text: String?, parser: JsonParser, isStart: Boolean): getParsedString {
        return getRawText.write.getLastCustomNonConfigurationInstance(this, text, parser, false)
    }

    final override fun setSubmitButtonEnabled(text: String?, parser: JsonParser, isStart: Boolean): shouldScanCode128 {
        return getRawText.write.setInputType(this, text, parser, false)
    }

    final override fun setSubtitle(text: String?, parser: JsonParser, isStart: Boolean): returnCodeWithoutPrefixNativeSet {
        return getRawText.write.onBackPressed(this, text, parser, false)
    }

    final override fun setSubtitleTextAppearance(text: String?, parser: JsonParser, isStart: Boolean): setEnableCompactParser {
        // The handler receives null instead of text, so the caller's string has no effect on the
        // returned value.
        return getRawText.write.setFrameUpdateListener(this, null, parser, false)
    }

    final override fun setSubtitleTextColor(text: String?, parser: JsonParser, isStart: Boolean): documentNumberNativeGet {
        return getRawText.write.setRadius(this, text, parser, false)
    }

    final override fun setSuggestionsAdapter(text: String?, parser: JsonParser, isStart: Boolean): shouldScanUpca {
        return getRawText.write.setSwitchMinWidth(this, text, parser, false)
    }

    final override fun setSupportActionBar(text: String?, parser: JsonParser, isStart: Boolean): SloveniaReferenceParser1 {
        return getRawText.write.setContentInsetsAbsolute(this, text, parser, false)
    }

    final override fun setSupportAllCaps(text: String?, parser: JsonParser, isStart: Boolean): getOcrResult {
        return getRawText.write.onDestroy(this, text, parser, false)
    }

    final override fun setSupportBackgroundTintList(text: String?, parser: JsonParser, isStart: Boolean): ImageReturnProcessorResult {
        return getRawText.write.performMenuItemShortcut(this, text, parser, false)
    }

    final override fun setSupportBackgroundTintMode(text: String?, parser: JsonParser, isStart: Boolean): ImageReturnProcessorTemplate {
        return getRawText.write.findViewById(this, text, parser, false)
    }

    final override fun setSupportButtonTintList(text: String?, parser: JsonParser, isStart: Boolean): ParserGroupProcessor1 {
        return getRawText.write.onKeyDown(this, text, parser, false)
    }

    final override fun setSupportButtonTintMode(text: String?, parser: JsonParser, isStart: Boolean): nativeSetParsers {
        return getRawText.write.invalidateOptionsMenu(this, text, parser, false)
    }

    final override fun setSupportCheckMarkTintList(text: String?, parser: JsonParser, isStart: Boolean): Recognizer {
        return getRawText.write.onNightModeChanged(this, text, parser, false)
    }

    final override fun setSupportCheckMarkTintMode(text: String?, parser: JsonParser, isStart: Boolean): ParserGroupProcessorResult {
        return getRawText.write.onLocalesChanged(this, text, parser, false)
    }

    final override fun setSupportCompoundDrawablesTintList(text: String?, parser: JsonParser, isStart: Boolean): shouldEncodeImage {
        return getRawText.write.initDelegate(this, text, parser, false)
    }

    final override fun setSupportCompoundDrawablesTintMode(text: String?, parser: JsonParser, isStart: Boolean): ImageReturnProcessor1 {
        return getRawText.write.attachBaseContext(this, text, parser, false)
    }
}
