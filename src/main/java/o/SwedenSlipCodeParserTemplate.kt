package o

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonParser
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Every interface method here forwards to getRawText.write and passes this instance first. The
 * (field, codec, required) overloads pass false as the last argument whatever the caller's
 * required is, and most forward field unchanged. The codec-only overloads pass null for the field
 * and true for the flag. Every override is final except one, so a subclass can change only that
 * one.
 */
open class SwedenSlipCodeParserTemplate(
    private val extractDateOfIssue: setExtractDateOfIssue,
    private val minEms: setMinEms?,
    private val surnameSet: extractSurnameNativeSet.IconCompatParcelizer,
    override val endIconMode: setEndIconMode
) : RawParser, getRawText {
    /**
     * Each instance creates one factory, and parsers and generators can be made from it
     * repeatedly. Jackson's JsonFactory is reusable and thread-safe once configured. It is
     * internal, so code in the same module can share it.
     */
    internal val jsonFactory = JsonFactory()
    private val metadataMap = mutableMapOf<String, String>()
    var descriptionMap = mutableMapOf<String, String>()
    /**
     * The quoted 'Z' is a literal letter, not a zone pattern, so the text carries no zone of its
     * own. Seconds and milliseconds are not in the pattern: formatting drops them and parsing
     * yields whole minutes. SimpleDateFormat keeps mutable state and is not thread-safe, so one
     * instance must not be used from several threads at once without locking.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'")

    init {
        // This has to stay in init, before any use of dateFormat. The literal Z promises UTC, so
        // the format is pinned to UTC. Without it, times would be read and written in the device's
        // default zone and shifted by that zone's offset.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun ActivityResultRegistry1(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): HungaryPayerIdParserTemplateResult? {




        return getRawText.write.setDropDownVerticalOffset(this, field, codec, false)
    }

    final override fun BiometricPromptResetCallbackObserver(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): jurisdictionNativeGet? {




        return getRawText.write.setId(this, field, codec, false)
    }

    final override fun Camera2ConfigDefaultProvider(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): vehicleClassNativeGet? {




        return getRawText.write.setMinWidth(this, field, codec, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun ComponentActivity3(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): payerIDNativeGet? {




        return getRawText.write.onTextContextMenuItem(this, field, codec, false)
    }

    final override fun ComponentActivity4(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): MacedoniaReferenceParser? {




        return getRawText.write.setDropDownWidth(this, field, codec, false)
    }

    final override fun ComponentActivity5(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): MacedoniaAccountParser? {




        return getRawText.write.setPopupBackgroundDrawable(this, field, codec, false)
    }

    final override fun IconCompatParcelizer(field: String?, codec: JsonParser?, required: Boolean): AustriaReferenceParserResult1? {




        return getRawText.write.addOnConfigurationChangedListener(this, field, codec, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun IconCompatParcelizer(codec: JsonParser?): MontenegroAccountParserTemplateResult? {




        // The codec-only form has no field name, so null goes in that slot. The flag is true, the
        // reverse of the field-taking overloads.
        return getRawText.write.setOnSuggestionListener(this, null, codec, true)
    }

    final override fun IconCompatParcelizer(
        headerName: String?,
        entryName: String?,
        suggestions: List<SerbiaAccountParserResult1>?
    ): setScanCode128? {




        return getRawText.write.MediaBrowserCompatCustomActionResultReceiver(
            this,
            headerName,
            entryName,
            suggestions
        )
    }

    final override fun ImmLeaksCleaner(field: String?, codec: JsonParser?, required: Boolean): HungaryPayerIdParserTemplate? {




        return getRawText.write.setAdapter(this, field, codec, false)
    }

    final override fun Keep(field: String?, codec: JsonParser?, required: Boolean): MacedoniaReferenceParserTemplateResult? {




        return getRawText.write.setDividerPadding(this, field, codec, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun MediaBrowserCompatCustomActionResultReceiver(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): AustriaReferenceParserTemplate? {




        return getRawText.write.addContentView(this, field, codec, false)
    }

    /**
     * This is the only override not marked final. A subclass may replace it. Every other entry
     * point always goes straight to getRawText.write.
     */
    override fun MediaBrowserCompatCustomActionResultReceiver(
        text: String?,
        suggestions: List<SerbiaAccountParserResult1>?
    ): BosniaAndHerzegovinaReferenceParserTemplate? {




        return getRawText.write.read(this, text, suggestions)
    }

    final override fun MediaBrowserCompatCustomActionResultReceiver(codec: JsonParser?): MacedoniaAccountParserTemplate? {




        // The arguments go into one array in the same order as the direct delegations: this,
        // field, codec, flag. The result comes back untyped. The `as ...?` cast lets null through
        // but throws ClassCastException if the delegate returns an object of another type. The two
        // integer constants are passed on as given. currentTimeMillis().toInt() keeps only the low
        // 32 bits of the clock, so the value wraps and can be negative.
        return getRawText.write.RemoteActionCompatParcelizer(
            arrayOf<Any?>(this, null, codec, true),
            -513539425,
            513539444,
            System.currentTimeMillis().toInt()
        ) as MacedoniaAccountParserTemplate?
    }

    /**
     * Nothing is returned. fullName and generator are passed on with a fixed false flag.
     */
    final override fun MediaBrowserCompatCustomActionResultReceiver(
        fullName: fullNameNativeGet?,
        generator: JsonGenerator?
    ) {




        getRawText.write.IconCompatParcelizer(fullName, false, generator)
    }

    final override fun MediaBrowserCompatItemReceiver(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): BosniaAndHerzegovinaAccountParser? {




        return getRawText.write.addOnTrimMemoryListener(this, field, codec, false)
    }

    final override fun MediaBrowserCompatItemReceiver(
        text: String?,
        suggestions: List<SerbiaAccountParserResult1>?
    ): slowerThoroughScanNativeSet? {




        return getRawText.write.MediaMetadataCompat(this, text, suggestions)
    }

    /**
     * It takes a whole list at once and returns a list. A null items argument is passed on as
     * null.
     */
    final override fun MediaBrowserCompatMediaItem(items: List<fullNameNativeGet>?): List<isNullQuietZoneAllowed>? {




        return getRawText.write.read(this, items)
    }

    final override fun MediaBrowserCompatMediaItem(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): BosniaAndHerzegovinaAccountParserResult? {




        return getRawText.write.ensureViewModelStore(this, field, codec, false)
    }

    final override fun MediaBrowserCompatMediaItem(
        field: String?,
        suggestions: List<SerbiaAccountParserResult1>?
    ): HungaryPayerIdParserResult? {




        return getRawText.write.MediaBrowserCompatItemReceiver(this, field, suggestions)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun MediaBrowserCompatMediaItem(codec: JsonParser?): preferMod97ReferenceNativeGet? {




        return getRawText.write.setBackInvokedCallbackEnabled(this, null, codec, true)
    }

    final override fun MediaBrowserCompatSearchResultReceiver(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): BosniaAndHerzegovinaAccountParser1? {




        return getRawText.write.addOnPictureInPictureModeChangedListener(this, field, codec, false)
    }

    final override fun MediaBrowserCompatSearchResultReceiver(
        text: String?,
        suggestions: List<SerbiaAccountParserResult1>?
    ): HungaryPayerIdParserResult? {




        return getRawText.write.MediaBrowserCompatMediaItem(this, text, suggestions)
    }

    final override fun MediaBrowserCompatSearchResultReceiver(codec: JsonParser?): getFrameQualityEstimationMode? {




        return getRawText.write.setPadding(this, null, codec, true)
    }

    final override fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): allowAlphaCharactersNativeGet? {




        return getRawText.write.getSavedStateRegistry(this, field, codec, false)
    }

    final override fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(
        text: String?,
        suggestions: List<SerbiaAccountParserResult1>?
    ): shouldScanEan13? {




        return getRawText.write.MediaBrowserCompatSearchResultReceiver(this, text, suggestions)
    }

    final override fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(codec: JsonParser?): uncertainDecodingNativeGet? {




        return getRawText.write.setImageLevel(this, null, codec, true)
    }

    final override fun MediaDescriptionCompat(suggestions: List<SerbiaAccountParserResult1>?): String? {




        return getRawText.write.RemoteActionCompatParcelizer(this, suggestions)
    }

    final override fun MediaDescriptionCompat(
        text: String?,
        entryName: List<SerbiaAccountParserResult1>?
    ): BosniaAndHerzegovinaReferenceParserTemplate? {




        return getRawText.write.write(this, text, entryName)
    }

    final override fun MediaDescriptionCompat(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): getAccount? {




        return getRawText.write.addOnMultiWindowModeChangedListener(this, field, codec, false)
    }

    final override fun MediaDescriptionCompat(codec: JsonParser?): getImages? {




        return getRawText.write.onStart(this, null, codec, true)
    }

    final override fun MediaMetadataCompat(
        field: String?,
        suggestions: List<SerbiaAccountParserResult1>?
    ): HungaryPayerIdParserResult? {




        return getRawText.write.MediaDescriptionCompat(this, field, suggestions)
    }

    final override fun MediaMetadataCompat(codec: JsonParser?): SerbiaAccountParserTemplate? {




        return getRawText.write.setThumbTintList(this, null, codec, true)
    }

    final override fun MediaMetadataCompat(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): accountNativeGet? {




        return getRawText.write.getDefaultViewModelProviderFactory(this, field, codec, false)
    }

    final override fun MediaSessionCompatQueueItem(
        text: String?,
        suggestions: List<SerbiaAccountParserResult1>?
    ): List<SerbiaAccountParserResult1>? {




        return getRawText.write.MediaSessionCompatResultReceiverWrapper(this, text, suggestions)
    }

    final override fun MediaSessionCompatQueueItem(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): BosniaAndHerzegovinaReferenceParser? {




        return getRawText.write.onActivityResult(this, field, codec, false)
    }

    final override fun MediaSessionCompatQueueItem(codec: JsonParser?): upcaNativeSet? {




        return getRawText.write.setTextClassifier(this, null, codec, true)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun MediaSessionCompatResultReceiverWrapper(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): BosniaAndHerzegovinaAccountParserResult1? {




        return getRawText.write.onConfigurationChanged(this, field, codec, false)
    }

    final override fun MediaSessionCompatResultReceiverWrapper(
        text: String?,
        suggestions: List<SerbiaAccountParserResult1>?
    ): shouldScanEan13? {




        return getRawText.write.MediaSessionCompatQueueItem(this, text, suggestions)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun MediaSessionCompatResultReceiverWrapper(codec: JsonParser?): upcaNativeGet? {




        return getRawText.write.setImageBitmap(this, null, codec, true)
    }

    final override fun MediaSessionCompatToken(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): BosniaAndHerzegovinaAccountParserTemplate? {




        return getRawText.write.invalidateMenu(this, field, codec, false)
    }

    final override fun MediaSessionCompatToken(
        text: String?,
        suggestions: List<SerbiaAccountParserResult1>?
    ): BosniaAndHerzegovinaReferenceParserResult? {




        return getRawText.write.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(
            this,
            text,
            suggestions
        )
    }

    final override fun MediaSessionCompatToken(codec: JsonParser?): readAsExtendedDataNativeGet? {




        return getRawText.write.onReceiveContent(this, null, codec, true)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun OnBackPressedDispatcherLifecycleOnBackPressedCancellable(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): MacedoniaAccountParserResult1? {




        return getRawText.write.setCompoundDrawablesWithIntrinsicBounds(this, null, codec, false)
    }

    final override fun ParcelableVolumeInfo(text: String?, entryName: List<SerbiaAccountParserResult1>?): BosniaAndHerzegovinaReferenceParserResult? {




        return getRawText.write.initViewTreeOwners(this, text, entryName)
    }

    final override fun ParcelableVolumeInfo(codec: JsonParser?): setReadCode39AsExtendedData? {




        return getRawText.write.setCompoundDrawablesRelativeWithIntrinsicBounds(this, null, codec, true)
    }

    final override fun ParcelableVolumeInfo(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): shouldAllowAlphaCharacters? {




        return getRawText.write.removeMenuProvider(this, field, codec, false)
    }

    final override fun PlaybackStateCompat(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): BosniaAndHerzegovinaReferenceParserResult? {




        return getRawText.write.getDrawerToggleDelegate(this, null, codec, false)
    }

    final override fun PlaybackStateCompat(
        text: String?,
        suggestions: List<SerbiaAccountParserResult1>?
    ): BosniaAndHerzegovinaReferenceParserResult? {




        return getRawText.write.RatingCompat(this, text, suggestions)
    }

    final override fun PlaybackStateCompat(codec: JsonParser?): upceNativeSet? {




        // Same packed-array call as the other RemoteActionCompatParcelizer delegations. The cast
        // throws if the returned object is not an upceNativeSet.
        return getRawText.write.RemoteActionCompatParcelizer(
            arrayOf<Any?>(this, null, codec, true),
            -552432090,
            552432103,
            System.currentTimeMillis().toInt()
        ) as upceNativeSet?
    }

    final override fun PlaybackStateCompatCustomAction(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): allowAlphaCharactersNativeSet? {




        return getRawText.write.openOptionsMenu(this, field, codec, false)
    }

    final override fun PlaybackStateCompatCustomAction(codec: JsonParser?): isNullQuietZoneAllowed? {




        // Same packed-array call, with null field and a true flag. The cast throws if the result
        // is not an isNullQuietZoneAllowed.
        return getRawText.write.RemoteActionCompatParcelizer(
            arrayOf<Any?>(this, null, codec, true),
            2147041702,
            -2147041685,
            System.currentTimeMillis().toInt()
        ) as isNullQuietZoneAllowed?
    }

    /**
     * This overload returns Unit, so any result of the delegate call is dropped.
     */
    final override fun PlaybackStateCompatCustomAction(
        fullName: String?,
        suggestions: List<SerbiaAccountParserResult1>?
    ) {




        getRawText.write.PlaybackStateCompat(this, fullName, suggestions)
    }

    final override fun RatingCompat(
        field: String?,
        suggestions: List<SerbiaAccountParserResult1>?
    ): List<SerbiaAccountParserResult1>? {




        return getRawText.write.MediaSessionCompatToken(this, field, suggestions)
    }

    final override fun RatingCompat(suggestions: List<setAutoScaleDetection>?): BarcodeRecognizerResult1? {




        // Here the array holds only this and the suggestions list, so the delegate gets two
        // elements, not four.
        return getRawText.write.RemoteActionCompatParcelizer(
            arrayOf<Any?>(this, suggestions),
            838510134,
            -838510065,
            System.currentTimeMillis().toInt()
        ) as BarcodeRecognizerResult1?
    }

    final override fun RatingCompat(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): BosniaAndHerzegovinaAccountParserTemplateResult? {




        return getRawText.write.registerForActivityResult(this, field, codec, false)
    }

    final override fun RatingCompat(codec: JsonParser?): slowerThoroughScanNativeGet? {




        return getRawText.write.onDragEvent(this, null, codec, true)
    }

    final override fun RemoteActionCompatParcelizer(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): AustriaReferenceParserTemplateResult? {




        return getRawText.write.MediaMetadataCompat(this, field, codec, false)
    }

    final override fun RemoteActionCompatParcelizer(
        field: String?,
        suggestions: List<SerbiaAccountParserResult1>?
    ): BosniaAndHerzegovinaReferenceParserTemplate? {




        return getRawText.write.MediaBrowserCompatCustomActionResultReceiver(this, field, suggestions)
    }

    /**
     * This matches the fullName/generator overload: a fixed false flag and no return value.
     */
    final override fun RemoteActionCompatParcelizer(
        detection: setAutoScaleDetection?,
        generator: JsonGenerator?
    ) {




        getRawText.write.IconCompatParcelizer(detection, false, generator)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun SearchView(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): setAutoScaleDetection? {




        return getRawText.write.setPopupBackgroundResource(this, null, codec, false)
    }

    final override fun access001(
        text: String?,
        field: List<SerbiaAccountParserResult1>?
    ): BosniaAndHerzegovinaReferenceParserResult? {




        // The array holds this, text and the list, in the same order as the two-argument
        // delegations.
        return getRawText.write.RemoteActionCompatParcelizer(
            arrayOf<Any?>(this, text, field),
            -1269799630,
            1269799712,
            System.currentTimeMillis().toInt()
        ) as BosniaAndHerzegovinaReferenceParserResult?
    }

    final override fun access001(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): BosniaAndHerzegovinaReferenceParserTemplate? {




        // This is the only (field, codec, required) overload that passes the caller's required
        // flag on instead of false. It passes null in the field's place.
        return getRawText.write.onWindowStartingSupportActionMode(this, null, codec, required)
    }

    /**
     * Besides the shared checked exception, this also declares Jackson's JsonParseException to
     * Java callers.
     */
    @Throws(JsonParseException::class, setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun access001(codec: JsonParser?): setScanAztecCode? {




        return getRawText.write.setTextFuture(this, null, codec, true)
    }

    final override fun access101(field: String?, codec: JsonParser?, required: Boolean): ocrResultNativeGet? {




        // Unlike the other codec-taking packed calls, this one forwards the field and passes false
        // as the flag.
        return getRawText.write.RemoteActionCompatParcelizer(
            arrayOf<Any?>(this, field, codec, false),
            664725898,
            -664725870,
            System.currentTimeMillis().toInt()
        ) as ocrResultNativeGet?
    }

    final override fun addContentView(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): CroatiaAmountParser1? {




        return getRawText.write.setSupportProgressBarIndeterminate(this, field, codec, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun addContentView(codec: JsonParser?): shouldReadCode39AsExtendedData? {




        return getRawText.write.setWeightSum(this, null, codec, true)
    }

    final override fun addMenuProvider(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): BosniaAndHerzegovinaReferenceParserTemplateResult? {




        return getRawText.write.supportInvalidateOptionsMenu(this, field, codec, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun addMenuProvider(codec: JsonParser?): setScanUpca? {




        return getRawText.write.setTabSelected(this, null, codec, true)
    }

    final override fun addMenuProvider(
        field: String?,
        suggestions: List<SerbiaAccountParserResult1>?
    ) {




        // The delegate's result is discarded. This override returns nothing, so the call matters
        // only for what it does.
        getRawText.write.RemoteActionCompatParcelizer(
            arrayOf<Any?>(this, field, suggestions),
            -479756339,
            479756355,
            System.currentTimeMillis().toInt()
        )
    }

    final override fun addOnConfigurationChangedListener(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): BosniaAndHerzegovinaReferenceParserResult1? {




        return getRawText.write.setSupportProgressBarIndeterminateVisibility(this, field, codec, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun addOnConfigurationChangedListener(codec: JsonParser?): setScanCode39? {




        return getRawText.write.setPrecomputedText(this, null, codec, true)
    }

    final override fun addOnConfigurationChangedListener(
        field: String?,
        fullName: List<SerbiaAccountParserResult1>?
    ) {




        getRawText.write.PlaybackStateCompatCustomAction(this, field, fullName)
    }

    final override fun addOnContextAvailableListener(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): CroatiaReferenceParser? {




        return getRawText.write.supportShouldUpRecreateTask(this, field, codec, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun addOnContextAvailableListener(codec: JsonParser?): setScanQrCode? {




        return getRawText.write.setSelector(this, null, codec, true)
    }

    final override fun addOnContextAvailableListener(
        headerName: String?,
        listener: List<SerbiaAccountParserResult1>?
    ) {




        getRawText.write.addContentView(this, headerName, listener)
    }

    final override fun addOnMultiWindowModeChangedListener(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): CroatiaAmountParserResult? {




        return getRawText.write.startSupportActionMode(this, field, codec, false)
    }

    final override fun addOnMultiWindowModeChangedListener(codec: JsonParser?): setScanInverse? {




        return getRawText.write.setAttachListener(this, null, codec, true)
    }

    companion object
}
