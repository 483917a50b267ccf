/*
 * Implements a wide parsing and serialization interface in which almost every method forwards this
 * instance and its arguments to a shared helper reached through getRawText.write, returning the
 * helper's result unchanged. Several methods go through a generic RemoteActionCompatParcelizer or
 * dispatch entry instead, passing an argument array, two fixed integers and the current time cut
 * to an int. The object also keeps state exposed through accessors: constructor collaborators, a
 * JsonFactory, a metadata map, a footer map and a UTC date format. Request JSON is built in order:
 * write(name, generator) opens it, headers follow, and IconCompatParcelizer(generator) finishes
 * and closes it.
 */
package o

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonParser
import java.text.SimpleDateFormat
import java.util.TimeZone
import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.fasterxml.jackson.core.JsonToken
import java.lang.reflect.Method
import app.ApiErrors.ApiException
import app.HttpCall.ConnectionProvider

/**
 * Takes four collaborators that the parameterless accessors near the end hand back unchanged.
 * minEms may be null, but reading it through read() then fails with a NullPointerException. The
 * class is open, yet most overrides are final, so a subclass can replace only the non-final ones,
 * such as the overloads that take non-null names and parsers, the two reflective write overloads
 * and the two map accessors.
 */
open class SwedenSlipCodeParserTemplate(
    private val extractDateOfIssue: setExtractDateOfIssue,
    private val minEms: setMinEms?,
    private val surnameSet: extractSurnameNativeSet.IconCompatParcelizer,
    override val endIconMode: setEndIconMode
) : RawParser, getRawText {
    /**
     * Created once per instance and handed out by MediaDescriptionCompat(); its alias further down
     * copies this reference, so both names point to the same factory.
     */
    internal val jsonFactory = JsonFactory()
    /**
     * Receives the name and text of each token consumed by read(parser);
     * RemoteActionCompatParcelizer() returns this same map, so entries persist across calls and a
     * later value replaces an earlier one under the same key.
     */
    private val metadataMap = mutableMapOf<String, String>()
    /**
     * Footer entries added by RemoteActionCompatParcelizer(key, value) and emitted by
     * IconCompatParcelizer(generator). Both go through the MediaDescriptionCompat alias, which
     * copies this reference at construction, so assigning a new map to descriptionMap later leaves
     * the alias, and therefore the footers, on the original map.
     */
    var descriptionMap = mutableMapOf<String, String>()
    /**
     * The pattern has no seconds and quotes T and Z as literal text, so a time of 09:05:59 renders
     * with ...T09:05Z at its end; the Z suffix is only accurate because the init block switches
     * the zone to UTC.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'")

    init {
        // Without this the formatter would use the device's default zone while still printing the
        // literal Z. SimpleDateFormat keeps mutable parse state and is not synchronized, and this
        // instance is shared through MediaMetadataCompat().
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

    /**
     * Hands field and parser to the helper's setId and returns its result, including null; the
     * required argument is ignored and false is sent.
     */
    final override fun BiometricPromptResetCallbackObserver(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): jurisdictionNativeGet? {

        return getRawText.write.setId(this, field, codec, false)
    }

    /**
     * Same forwarding shape, to setMinWidth, giving a vehicleClassNativeGet or null; the caller's
     * required value never reaches the helper.
     */
    final override fun Camera2ConfigDefaultProvider(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): vehicleClassNativeGet? {

        return getRawText.write.setMinWidth(this, field, codec, false)
    }

    /**
     * Delegates to onTextContextMenuItem with required fixed to false; anything thrown there
     * propagates to the caller unchanged.
     */
    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun ComponentActivity3(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): payerIDNativeGet? {

        return getRawText.write.onTextContextMenuItem(this, field, codec, false)
    }

    /**
     * Forwards to setDropDownWidth with the field and parser; the result is passed back as is,
     * null included.
     */
    final override fun ComponentActivity4(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): MacedoniaReferenceParser? {

        return getRawText.write.setDropDownWidth(this, field, codec, false)
    }

    /**
     * Forwards to setPopupBackgroundDrawable with required replaced by false.
     */
    final override fun ComponentActivity5(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): MacedoniaAccountParser? {

        return getRawText.write.setPopupBackgroundDrawable(this, field, codec, false)
    }

    /**
     * Overload taking a field and a parser: routed to the helper's
     * addOnConfigurationChangedListener, with required dropped in favour of false.
     */
    final override fun IconCompatParcelizer(field: String?, codec: JsonParser?, required: Boolean): AustriaReferenceParserResult1? {

        return getRawText.write.addOnConfigurationChangedListener(this, field, codec, false)
    }

    /**
     * Single-parser overload: having no field name, it passes null for the field and true for the
     * flag, the reverse of the three-argument overloads that pass the field and false.
     */
    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun IconCompatParcelizer(codec: JsonParser?): MontenegroAccountParserTemplateResult? {

        return getRawText.write.setOnSuggestionListener(this, null, codec, true)
    }

    /**
     * Passes both names and the suggestion list straight to the helper's
     * MediaBrowserCompatCustomActionResultReceiver; nothing here checks them for null or copies
     * the list.
     */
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

    /**
     * Routed to setAdapter with the field, the parser and false.
     */
    final override fun ImmLeaksCleaner(field: String?, codec: JsonParser?, required: Boolean): HungaryPayerIdParserTemplate? {

        return getRawText.write.setAdapter(this, field, codec, false)
    }

    /**
     * Routed to setDividerPadding with the field, the parser and false.
     */
    final override fun Keep(field: String?, codec: JsonParser?, required: Boolean): MacedoniaReferenceParserTemplateResult? {

        return getRawText.write.setDividerPadding(this, field, codec, false)
    }

    /**
     * Routed to addContentView with the field, the parser and false; declares the same exception
     * type as the other annotated readers.
     */
    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun MediaBrowserCompatCustomActionResultReceiver(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): AustriaReferenceParserTemplate? {

        return getRawText.write.addContentView(this, field, codec, false)
    }

    /**
     * Not final, unlike its neighbours, so a subclass may change how text and suggestions become a
     * BosniaAndHerzegovinaReferenceParserTemplate; by default they are passed to the helper's
     * read.
     */
    override fun MediaBrowserCompatCustomActionResultReceiver(
        text: String?,
        suggestions: List<SerbiaAccountParserResult1>?
    ): BosniaAndHerzegovinaReferenceParserTemplate? {

        return getRawText.write.read(this, text, suggestions)
    }

    /**
     * Instead of a named helper method, calls the generic RemoteActionCompatParcelizer with the
     * arguments packed as this instance, a null field, the parser and true, plus two fixed
     * integers and the current millisecond clock truncated by toInt to its low 32 bits. The result
     * is cast to MacedoniaAccountParserTemplate?, so a value of any other type throws
     * ClassCastException.
     */
    final override fun MediaBrowserCompatCustomActionResultReceiver(codec: JsonParser?): MacedoniaAccountParserTemplate? {

        return getRawText.write.RemoteActionCompatParcelizer(
            arrayOf<Any?>(this, null, codec, true),
            -513539425,
            513539444,
            System.currentTimeMillis().toInt()
        ) as MacedoniaAccountParserTemplate?
    }

    /**
     * Writes fullName to the generator through the helper's IconCompatParcelizer with false
     * between them; this instance is not part of that call.
     */
    final override fun MediaBrowserCompatCustomActionResultReceiver(
        fullName: fullNameNativeGet?,
        generator: JsonGenerator?
    ) {

        getRawText.write.IconCompatParcelizer(fullName, false, generator)
    }

    /**
     * Forwards to addOnTrimMemoryListener, required replaced by false.
     */
    final override fun MediaBrowserCompatItemReceiver(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): BosniaAndHerzegovinaAccountParser? {

        return getRawText.write.addOnTrimMemoryListener(this, field, codec, false)
    }

    /**
     * Text and suggestions go to the helper's MediaMetadataCompat, producing a
     * slowerThoroughScanNativeSet or null.
     */
    final override fun MediaBrowserCompatItemReceiver(
        text: String?,
        suggestions: List<SerbiaAccountParserResult1>?
    ): slowerThoroughScanNativeSet? {

        return getRawText.write.MediaMetadataCompat(this, text, suggestions)
    }

    /**
     * Maps a list of fullNameNativeGet items through the helper's read overload and returns that
     * list, or null, unchanged.
     */
    final override fun MediaBrowserCompatMediaItem(items: List<fullNameNativeGet>?): List<isNullQuietZoneAllowed>? {

        return getRawText.write.read(this, items)
    }

    /**
     * Forwards to ensureViewModelStore, required replaced by false.
     */
    final override fun MediaBrowserCompatMediaItem(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): BosniaAndHerzegovinaAccountParserResult? {

        return getRawText.write.ensureViewModelStore(this, field, codec, false)
    }

    /**
     * Field and suggestions go to the helper's MediaBrowserCompatItemReceiver, yielding a
     * HungaryPayerIdParserResult.
     */
    final override fun MediaBrowserCompatMediaItem(
        field: String?,
        suggestions: List<SerbiaAccountParserResult1>?
    ): HungaryPayerIdParserResult? {

        return getRawText.write.MediaBrowserCompatItemReceiver(this, field, suggestions)
    }

    /**
     * Single-parser overload: setBackInvokedCallbackEnabled receives a null field and true.
     */
    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun MediaBrowserCompatMediaItem(codec: JsonParser?): preferMod97ReferenceNativeGet? {

        return getRawText.write.setBackInvokedCallbackEnabled(this, null, codec, true)
    }

    /**
     * Forwards to addOnPictureInPictureModeChangedListener, required replaced by false.
     */
    final override fun MediaBrowserCompatSearchResultReceiver(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): BosniaAndHerzegovinaAccountParser1? {

        return getRawText.write.addOnPictureInPictureModeChangedListener(this, field, codec, false)
    }

    /**
     * Same argument shape and result type as the two-argument MediaBrowserCompatMediaItem
     * overload, but routed to the helper's MediaBrowserCompatMediaItem rather than
     * MediaBrowserCompatItemReceiver.
     */
    final override fun MediaBrowserCompatSearchResultReceiver(
        text: String?,
        suggestions: List<SerbiaAccountParserResult1>?
    ): HungaryPayerIdParserResult? {

        return getRawText.write.MediaBrowserCompatMediaItem(this, text, suggestions)
    }

    /**
     * Single-parser overload to setPadding with a null field and true.
     */
    final override fun MediaBrowserCompatSearchResultReceiver(codec: JsonParser?): getFrameQualityEstimationMode? {

        return getRawText.write.setPadding(this, null, codec, true)
    }

    /**
     * Forwards to getSavedStateRegistry, required replaced by false.
     */
    final override fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): allowAlphaCharactersNativeGet? {

        return getRawText.write.getSavedStateRegistry(this, field, codec, false)
    }

    /**
     * Text and suggestions go to the helper's MediaBrowserCompatSearchResultReceiver;
     * MediaSessionCompatResultReceiverWrapper(text, suggestions) returns the same shouldScanEan13
     * type through a different helper method.
     */
    final override fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(
        text: String?,
        suggestions: List<SerbiaAccountParserResult1>?
    ): shouldScanEan13? {

        return getRawText.write.MediaBrowserCompatSearchResultReceiver(this, text, suggestions)
    }

    /**
     * Single-parser overload to setImageLevel with a null field and true.
     */
    final override fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(codec: JsonParser?): uncertainDecodingNativeGet? {

        return getRawText.write.setImageLevel(this, null, codec, true)
    }

    /**
     * Reduces the suggestion list to a String through the helper's RemoteActionCompatParcelizer
     * overload that takes this instance and the list.
     */
    final override fun MediaDescriptionCompat(suggestions: List<SerbiaAccountParserResult1>?): String? {

        return getRawText.write.RemoteActionCompatParcelizer(this, suggestions)
    }

    /**
     * The second parameter is named entryName but carries the suggestion list; both are passed to
     * the helper's write.
     */
    final override fun MediaDescriptionCompat(
        text: String?,
        entryName: List<SerbiaAccountParserResult1>?
    ): BosniaAndHerzegovinaReferenceParserTemplate? {

        return getRawText.write.write(this, text, entryName)
    }

    /**
     * Forwards to addOnMultiWindowModeChangedListener, required replaced by false.
     */
    final override fun MediaDescriptionCompat(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): getAccount? {

        return getRawText.write.addOnMultiWindowModeChangedListener(this, field, codec, false)
    }

    /**
     * Single-parser overload to onStart with a null field and true.
     */
    final override fun MediaDescriptionCompat(codec: JsonParser?): getImages? {

        return getRawText.write.onStart(this, null, codec, true)
    }

    /**
     * Field and suggestions go to the helper's MediaDescriptionCompat; a third route to
     * HungaryPayerIdParserResult beside the two overloads above.
     */
    final override fun MediaMetadataCompat(
        field: String?,
        suggestions: List<SerbiaAccountParserResult1>?
    ): HungaryPayerIdParserResult? {

        return getRawText.write.MediaDescriptionCompat(this, field, suggestions)
    }

    /**
     * Single-parser overload to setThumbTintList with a null field and true.
     */
    final override fun MediaMetadataCompat(codec: JsonParser?): SerbiaAccountParserTemplate? {

        return getRawText.write.setThumbTintList(this, null, codec, true)
    }

    /**
     * Forwards to getDefaultViewModelProviderFactory, required replaced by false.
     */
    final override fun MediaMetadataCompat(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): accountNativeGet? {

        return getRawText.write.getDefaultViewModelProviderFactory(this, field, codec, false)
    }

    /**
     * Returns a list of SerbiaAccountParserResult1 built by the helper's
     * MediaSessionCompatResultReceiverWrapper from the text and suggestions.
     */
    final override fun MediaSessionCompatQueueItem(
        text: String?,
        suggestions: List<SerbiaAccountParserResult1>?
    ): List<SerbiaAccountParserResult1>? {

        return getRawText.write.MediaSessionCompatResultReceiverWrapper(this, text, suggestions)
    }

    /**
     * Forwards to onActivityResult, required replaced by false.
     */
    final override fun MediaSessionCompatQueueItem(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): BosniaAndHerzegovinaReferenceParser? {

        return getRawText.write.onActivityResult(this, field, codec, false)
    }

    /**
     * Single-parser overload to setTextClassifier with a null field and true.
     */
    final override fun MediaSessionCompatQueueItem(codec: JsonParser?): upcaNativeSet? {

        return getRawText.write.setTextClassifier(this, null, codec, true)
    }

    /**
     * Forwards to onConfigurationChanged, required replaced by false; declared to throw like the
     * other annotated readers.
     */
    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun MediaSessionCompatResultReceiverWrapper(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): BosniaAndHerzegovinaAccountParserResult1? {

        return getRawText.write.onConfigurationChanged(this, field, codec, false)
    }

    /**
     * Text and suggestions go to the helper's MediaSessionCompatQueueItem.
     */
    final override fun MediaSessionCompatResultReceiverWrapper(
        text: String?,
        suggestions: List<SerbiaAccountParserResult1>?
    ): shouldScanEan13? {

        return getRawText.write.MediaSessionCompatQueueItem(this, text, suggestions)
    }

    /**
     * Single-parser overload to setImageBitmap with a null field and true.
     */
    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun MediaSessionCompatResultReceiverWrapper(codec: JsonParser?): upcaNativeGet? {

        return getRawText.write.setImageBitmap(this, null, codec, true)
    }

    /**
     * Forwards to invalidateMenu, required replaced by false.
     */
    final override fun MediaSessionCompatToken(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): BosniaAndHerzegovinaAccountParserTemplate? {

        return getRawText.write.invalidateMenu(this, field, codec, false)
    }

    /**
     * Text and suggestions go to the helper's
     * MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver, producing a
     * BosniaAndHerzegovinaReferenceParserResult.
     */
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

    /**
     * Single-parser overload to onReceiveContent with a null field and true.
     */
    final override fun MediaSessionCompatToken(codec: JsonParser?): readAsExtendedDataNativeGet? {

        return getRawText.write.onReceiveContent(this, null, codec, true)
    }

    /**
     * Takes a field name but sends null in its place to setCompoundDrawablesWithIntrinsicBounds,
     * along with the parser and false, so the helper never sees the caller's field.
     */
    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun OnBackPressedDispatcherLifecycleOnBackPressedCancellable(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): MacedoniaAccountParserResult1? {

        return getRawText.write.setCompoundDrawablesWithIntrinsicBounds(this, null, codec, false)
    }

    /**
     * Text and list go to the helper's initViewTreeOwners.
     */
    final override fun ParcelableVolumeInfo(text: String?, entryName: List<SerbiaAccountParserResult1>?): BosniaAndHerzegovinaReferenceParserResult? {

        return getRawText.write.initViewTreeOwners(this, text, entryName)
    }

    /**
     * Single-parser overload to setCompoundDrawablesRelativeWithIntrinsicBounds with a null field
     * and true.
     */
    final override fun ParcelableVolumeInfo(codec: JsonParser?): setReadCode39AsExtendedData? {

        return getRawText.write.setCompoundDrawablesRelativeWithIntrinsicBounds(this, null, codec, true)
    }

    /**
     * Forwards to removeMenuProvider, required replaced by false.
     */
    final override fun ParcelableVolumeInfo(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): shouldAllowAlphaCharacters? {

        return getRawText.write.removeMenuProvider(this, field, codec, false)
    }

    /**
     * Drops the field as well: getDrawerToggleDelegate receives null, the parser and false.
     */
    final override fun PlaybackStateCompat(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): BosniaAndHerzegovinaReferenceParserResult? {

        return getRawText.write.getDrawerToggleDelegate(this, null, codec, false)
    }

    /**
     * Text and suggestions go to the helper's RatingCompat; the result type matches the
     * three-argument overload above.
     */
    final override fun PlaybackStateCompat(
        text: String?,
        suggestions: List<SerbiaAccountParserResult1>?
    ): BosniaAndHerzegovinaReferenceParserResult? {

        return getRawText.write.RatingCompat(this, text, suggestions)
    }

    /**
     * Generic route: the array holds this instance, a null field, the parser and true, then two
     * fixed integers and the truncated current time; the result is cast to upceNativeSet?.
     */
    final override fun PlaybackStateCompat(codec: JsonParser?): upceNativeSet? {

        return getRawText.write.RemoteActionCompatParcelizer(
            arrayOf<Any?>(this, null, codec, true),
            -552432090,
            552432103,
            System.currentTimeMillis().toInt()
        ) as upceNativeSet?
    }

    /**
     * Forwards to openOptionsMenu, required replaced by false.
     */
    final override fun PlaybackStateCompatCustomAction(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): allowAlphaCharactersNativeSet? {

        return getRawText.write.openOptionsMenu(this, field, codec, false)
    }

    /**
     * Generic route with a null field and true, using its own pair of fixed integers; the result
     * is cast to isNullQuietZoneAllowed?.
     */
    final override fun PlaybackStateCompatCustomAction(codec: JsonParser?): isNullQuietZoneAllowed? {

        return getRawText.write.RemoteActionCompatParcelizer(
            arrayOf<Any?>(this, null, codec, true),
            2147041702,
            -2147041685,
            System.currentTimeMillis().toInt()
        ) as isNullQuietZoneAllowed?
    }

    /**
     * Returns nothing; the name and suggestions are passed to the helper's PlaybackStateCompat and
     * any value it produces is discarded.
     */
    final override fun PlaybackStateCompatCustomAction(
        fullName: String?,
        suggestions: List<SerbiaAccountParserResult1>?
    ) {

        getRawText.write.PlaybackStateCompat(this, fullName, suggestions)
    }

    /**
     * Field and suggestions go to the helper's MediaSessionCompatToken, which supplies the
     * returned list.
     */
    final override fun RatingCompat(
        field: String?,
        suggestions: List<SerbiaAccountParserResult1>?
    ): List<SerbiaAccountParserResult1>? {

        return getRawText.write.MediaSessionCompatToken(this, field, suggestions)
    }

    /**
     * Generic route with only two array entries, this instance and the detection list, instead of
     * the usual four-entry field, parser and flag layout; the result is cast to
     * BarcodeRecognizerResult1?.
     */
    final override fun RatingCompat(suggestions: List<setAutoScaleDetection>?): BarcodeRecognizerResult1? {

        return getRawText.write.RemoteActionCompatParcelizer(
            arrayOf<Any?>(this, suggestions),
            838510134,
            -838510065,
            System.currentTimeMillis().toInt()
        ) as BarcodeRecognizerResult1?
    }

    /**
     * Forwards to registerForActivityResult, required replaced by false.
     */
    final override fun RatingCompat(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): BosniaAndHerzegovinaAccountParserTemplateResult? {

        return getRawText.write.registerForActivityResult(this, field, codec, false)
    }

    /**
     * Single-parser overload to onDragEvent with a null field and true.
     */
    final override fun RatingCompat(codec: JsonParser?): slowerThoroughScanNativeGet? {

        return getRawText.write.onDragEvent(this, null, codec, true)
    }

    /**
     * Forwards to the helper's four-argument MediaMetadataCompat, required replaced by false.
     */
    final override fun RemoteActionCompatParcelizer(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): AustriaReferenceParserTemplateResult? {

        return getRawText.write.MediaMetadataCompat(this, field, codec, false)
    }

    /**
     * Field and suggestions go to the helper's MediaBrowserCompatCustomActionResultReceiver, the
     * same helper name the header-and-entry overload uses with a longer argument list.
     */
    final override fun RemoteActionCompatParcelizer(
        field: String?,
        suggestions: List<SerbiaAccountParserResult1>?
    ): BosniaAndHerzegovinaReferenceParserTemplate? {

        return getRawText.write.MediaBrowserCompatCustomActionResultReceiver(this, field, suggestions)
    }

    /**
     * Writes one setAutoScaleDetection to the generator through the helper's IconCompatParcelizer,
     * mirroring the fullNameNativeGet writer above.
     */
    final override fun RemoteActionCompatParcelizer(
        detection: setAutoScaleDetection?,
        generator: JsonGenerator?
    ) {

        getRawText.write.IconCompatParcelizer(detection, false, generator)
    }

    /**
     * Drops the field: setPopupBackgroundResource receives null, the parser and false.
     */
    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun SearchView(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): setAutoScaleDetection? {

        return getRawText.write.setPopupBackgroundResource(this, null, codec, false)
    }

    /**
     * Generic route carrying this instance, the text and the list, cast to
     * BosniaAndHerzegovinaReferenceParserResult?.
     */
    final override fun access001(
        text: String?,
        field: List<SerbiaAccountParserResult1>?
    ): BosniaAndHerzegovinaReferenceParserResult? {

        return getRawText.write.RemoteActionCompatParcelizer(
            arrayOf<Any?>(this, text, field),
            -1269799630,
            1269799712,
            System.currentTimeMillis().toInt()
        ) as BosniaAndHerzegovinaReferenceParserResult?
    }

    /**
     * Unlike most neighbours it passes the caller's required value through, but replaces the field
     * with null before calling onWindowStartingSupportActionMode.
     */
    final override fun access001(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): BosniaAndHerzegovinaReferenceParserTemplate? {

        return getRawText.write.onWindowStartingSupportActionMode(this, null, codec, required)
    }

    /**
     * Declares JsonParseException too for Java callers; forwards to setTextFuture with a null
     * field and true.
     */
    @Throws(JsonParseException::class, setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun access001(codec: JsonParser?): setScanAztecCode? {

        return getRawText.write.setTextFuture(this, null, codec, true)
    }

    /**
     * Generic route that keeps the field name and sends false, cast to ocrResultNativeGet?.
     */
    final override fun access101(field: String?, codec: JsonParser?, required: Boolean): ocrResultNativeGet? {

        return getRawText.write.RemoteActionCompatParcelizer(
            arrayOf<Any?>(this, field, codec, false),
            664725898,
            -664725870,
            System.currentTimeMillis().toInt()
        ) as ocrResultNativeGet?
    }

    /**
     * Forwards to setSupportProgressBarIndeterminate, required replaced by false.
     */
    final override fun addContentView(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): CroatiaAmountParser1? {

        return getRawText.write.setSupportProgressBarIndeterminate(this, field, codec, false)
    }

    /**
     * Single-parser overload to setWeightSum with a null field and true.
     */
    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun addContentView(codec: JsonParser?): shouldReadCode39AsExtendedData? {

        return getRawText.write.setWeightSum(this, null, codec, true)
    }

    /**
     * Forwards to supportInvalidateOptionsMenu, required replaced by false.
     */
    final override fun addMenuProvider(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): BosniaAndHerzegovinaReferenceParserTemplateResult? {

        return getRawText.write.supportInvalidateOptionsMenu(this, field, codec, false)
    }

    /**
     * Single-parser overload to setTabSelected with a null field and true.
     */
    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun addMenuProvider(codec: JsonParser?): setScanUpca? {

        return getRawText.write.setTabSelected(this, null, codec, true)
    }

    /**
     * Returns nothing and ignores the generic call's result; the array carries this instance, the
     * field and the suggestions.
     */
    final override fun addMenuProvider(
        field: String?,
        suggestions: List<SerbiaAccountParserResult1>?
    ) {

        getRawText.write.RemoteActionCompatParcelizer(
            arrayOf<Any?>(this, field, suggestions),
            -479756339,
            479756355,
            System.currentTimeMillis().toInt()
        )
    }

    /**
     * Forwards to setSupportProgressBarIndeterminateVisibility, required replaced by false.
     */
    final override fun addOnConfigurationChangedListener(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): BosniaAndHerzegovinaReferenceParserResult1? {

        return getRawText.write.setSupportProgressBarIndeterminateVisibility(this, field, codec, false)
    }

    /**
     * Single-parser overload to setPrecomputedText with a null field and true.
     */
    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun addOnConfigurationChangedListener(codec: JsonParser?): setScanCode39? {

        return getRawText.write.setPrecomputedText(this, null, codec, true)
    }

    /**
     * Returns nothing; passes the field and list to the helper's PlaybackStateCompatCustomAction.
     */
    final override fun addOnConfigurationChangedListener(
        field: String?,
        fullName: List<SerbiaAccountParserResult1>?
    ) {

        getRawText.write.PlaybackStateCompatCustomAction(this, field, fullName)
    }

    /**
     * Forwards to supportShouldUpRecreateTask, required replaced by false.
     */
    final override fun addOnContextAvailableListener(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): CroatiaReferenceParser? {

        return getRawText.write.supportShouldUpRecreateTask(this, field, codec, false)
    }

    /**
     * Single-parser overload to setSelector with a null field and true.
     */
    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun addOnContextAvailableListener(codec: JsonParser?): setScanQrCode? {

        return getRawText.write.setSelector(this, null, codec, true)
    }

    /**
     * Returns nothing; passes the header name and list to the helper's three-argument
     * addContentView.
     */
    final override fun addOnContextAvailableListener(
        headerName: String?,
        listener: List<SerbiaAccountParserResult1>?
    ) {

        getRawText.write.addContentView(this, headerName, listener)
    }

    /**
     * Forwards to startSupportActionMode, required replaced by false.
     */
    final override fun addOnMultiWindowModeChangedListener(
        field: String?,
        codec: JsonParser?,
        required: Boolean
    ): CroatiaAmountParserResult? {

        return getRawText.write.startSupportActionMode(this, field, codec, false)
    }

    /**
     * Single-parser overload to setAttachListener with a null field and true.
     */
    final override fun addOnMultiWindowModeChangedListener(codec: JsonParser?): setScanInverse? {

        return getRawText.write.setAttachListener(this, null, codec, true)
    }

    companion object

    // ---- from piece .2 (class SwedenSlipCodeParserTemplate : RawParser, getRawText {) ----

    override fun addOnNewIntentListener(name: String, parser: JsonParser, flag: Boolean): allowUnverifiedReferencesNativeSet {
        // These overrides declare non-null name and parser parameters, so a Java caller passing
        // null fails at entry with a NullPointerException before the helper is reached; the flag
        // is still replaced by false here.
        return getRawText.write.setPopupCallback(this, name, parser, false)
    }

    override fun addOnNewIntentListener(parser: JsonParser): shouldScanEan8 {
        // Parser-only form: a null name and true go to setSwitchTextAppearance.
        return getRawText.write.setSwitchTextAppearance(this, null, parser, true)
    }

    override fun addOnPictureInPictureModeChangedListener(name: String, parser: JsonParser, flag: Boolean): CroatiaAmountParserTemplateResult {
        // Sends the name, parser and false to setBackgroundResource.
        return getRawText.write.setBackgroundResource(this, name, parser, false)
    }

    override fun addOnPictureInPictureModeChangedListener(parser: JsonParser): getRawData {
        // Parser-only form to setCollapseIcon with a null name and true.
        return getRawText.write.setCollapseIcon(this, null, parser, true)
    }

    override fun addOnTrimMemoryListener(name: String, parser: JsonParser, flag: Boolean): CroatiaAmountParserTemplate {
        // Sends the name, parser and false to setChecked.
        return getRawText.write.setChecked(this, name, parser, false)
    }

    override fun addOnTrimMemoryListener(parser: JsonParser): Pdf417Recognizer {
        // Parser-only form to setNavigationContentDescription with a null name and true.
        return getRawText.write.setNavigationContentDescription(this, null, parser, true)
    }

    override fun attachBaseContext(name: String, parser: JsonParser, flag: Boolean): MacedoniaAccountParserResult {
        // Generic route that discards the name, sending null, the parser and false; the cast is to
        // a non-null type, so a null result throws instead of being returned.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, null, parser, false), 512793695, -512793629, System.currentTimeMillis().toInt()) as MacedoniaAccountParserResult
    }

    override fun closeOptionsMenu(name: String, parser: JsonParser, flag: Boolean): MontenegroAccountParser {
        // Sends the name, parser and false to setHoverListener.
        return getRawText.write.setHoverListener(this, name, parser, false)
    }

    override fun dispatchKeyEvent(name: String, parser: JsonParser, flag: Boolean): MacedoniaReferenceParserTemplate {
        // Drops the name: setBaselineAligned gets null, the parser and false.
        return getRawText.write.setBaselineAligned(this, null, parser, false)
    }

    override fun drawableStateChanged(name: String, parser: JsonParser, flag: Boolean): HighResImagesBundle1 {
        // Sends the name, parser and false to onPostCreate, yielding a HighResImagesBundle1.
        return getRawText.write.onPostCreate(this, name, parser, false)
    }

    override fun ensureViewModelStore(parser: JsonParser): BarcodeRecognizerTemplate {
        // Parser-only form to setSubtitleTextAppearance with a null name and true.
        return getRawText.write.setSubtitleTextAppearance(this, null, parser, true)
    }

    override fun ensureViewModelStore(name: String, parser: JsonParser, flag: Boolean): CroatiaReferenceParser1 {
        // Sends the name, parser and false to setShortcut.
        return getRawText.write.setShortcut(this, name, parser, false)
    }

    override fun findViewById(name: String, parser: JsonParser, flag: Boolean): MontenegroAccountParserResult1 {
        // Sends the name, parser and false to setIconifiedByDefault.
        return getRawText.write.setIconifiedByDefault(this, name, parser, false)
    }

    override fun getActivityResultRegistry(name: String, parser: JsonParser, flag: Boolean): CroatiaAmountParserResult1 {
        // Sends the name, parser and false to setExpandedFormat.
        return getRawText.write.setExpandedFormat(this, name, parser, false)
    }

    override fun getActivityResultRegistry(parser: JsonParser): shouldScanQrCode {
        // Parser-only form to setSearchableInfo with a null name and true.
        return getRawText.write.setSearchableInfo(this, null, parser, true)
    }

    override fun getCameraXConfig(name: String, parser: JsonParser, flag: Boolean): sexNativeGet {
        // Sends the name, parser and false to setState.
        return getRawText.write.setState(this, name, parser, false)
    }

    override fun getCustomSelectionActionModeCallback(name: String, parser: JsonParser, flag: Boolean): nativeRequiresLandscapeMode {
        // Drops the name but keeps the caller's flag when calling onSupportActionModeFinished.
        return getRawText.write.onSupportActionModeFinished(this, null, parser, flag)
    }

    override fun getDefaultViewModelCreationExtras(name: String, parser: JsonParser, flag: Boolean): CroatiaReferenceParserResult {
        // Sends the name, parser and false to setCustomView.
        return getRawText.write.setCustomView(this, name, parser, false)
    }

    override fun getDefaultViewModelCreationExtras(parser: JsonParser): Pdf417Recognizer1 {
        // Parser-only form to setTitleTextAppearance with a null name and true.
        return getRawText.write.setTitleTextAppearance(this, null, parser, true)
    }

    override fun getDefaultViewModelProviderFactory(name: String, parser: JsonParser, flag: Boolean): CroatiaReferenceParserTemplateResult {
        // Drops the name and keeps the caller's flag for setPrimaryBackground.
        return getRawText.write.setPrimaryBackground(this, null, parser, flag)
    }

    override fun getDefaultViewModelProviderFactory(parser: JsonParser): Pdf417RecognizerTemplate {
        // Parser-only form to setSubtitleTextColor with a null name and true.
        return getRawText.write.setSubtitleTextColor(this, null, parser, true)
    }

    override fun getDelegate(name: String, parser: JsonParser, flag: Boolean): MacedoniaReferenceParserResult {
        // Sends the name, parser and false to setBaselineAlignedChildIndex.
        return getRawText.write.setBaselineAlignedChildIndex(this, name, parser, false)
    }

    override fun getDrawerToggleDelegate(name: String, parser: JsonParser, flag: Boolean): MontenegroAccountParserResult {
        // Drops the name; setHorizontalGravity gets null, the parser and false.
        return getRawText.write.setHorizontalGravity(this, null, parser, false)
    }

    override fun getLastCustomNonConfigurationInstance(name: String, parser: JsonParser, flag: Boolean): setAllowUnverifiedReferences {
        // Sends the name, parser and false to setVisibility.
        return getRawText.write.setVisibility(this, name, parser, false)
    }

    override fun getLastCustomNonConfigurationInstance(parser: JsonParser): BarcodeRecognizerTemplateResult {
        // Parser-only form to setTitleMarginBottom with a null name and true.
        return getRawText.write.setTitleMarginBottom(this, null, parser, true)
    }

    override fun getLifecycle(parser: JsonParser): SimNumberRecognizer1 {
        // Parser-only form to the helper's Camera2ConfigDefaultProvider with a null name and true.
        return getRawText.write.Camera2ConfigDefaultProvider(this, null, parser, true)
    }

    override fun getLifecycle(name: String, parser: JsonParser, flag: Boolean): allowUnverifiedReferencesNativeGet {
        // Generic route keeping the name and sending false, cast to non-null
        // allowUnverifiedReferencesNativeGet.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, name, parser, false), -57247332, 57247391, System.currentTimeMillis().toInt()) as allowUnverifiedReferencesNativeGet
    }

    override fun getMenuInflater(name: String, parser: JsonParser, flag: Boolean): MontenegroAccountParser1 {
        // Generic route keeping the name, cast to non-null MontenegroAccountParser1.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, name, parser, false), -1287834112, 1287834142, System.currentTimeMillis().toInt()) as MontenegroAccountParser1
    }

    override fun getOnBackPressedDispatcher(parser: JsonParser): setUncertainDecoding {
        // Generic route for a parser-only form: the array is this instance, null, the parser and
        // true, cast to setUncertainDecoding.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, null, parser, true), 169325938, -169325901, System.currentTimeMillis().toInt()) as setUncertainDecoding
    }

    override fun getOnBackPressedDispatcher(name: String, parser: JsonParser, flag: Boolean): shouldAllowUnverifiedReferences {
        // Sends the name, parser and false to setForceShowIcon.
        return getRawText.write.setForceShowIcon(this, name, parser, false)
    }

    override fun getResources(name: String, parser: JsonParser, flag: Boolean): MontenegroReferenceParserResult {
        // Generic route that replaces the name with null, cast to non-null
        // MontenegroReferenceParserResult.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, null, parser, false), 1898777777, -1898777751, System.currentTimeMillis().toInt()) as MontenegroReferenceParserResult
    }

    override fun getSavedStateRegistry(name: String, parser: JsonParser, flag: Boolean): CzechiaAccountParserTemplate {
        // Generic route keeping the name, cast to non-null CzechiaAccountParserTemplate.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, name, parser, false), -144357339, 144357401, System.currentTimeMillis().toInt()) as CzechiaAccountParserTemplate
    }

    override fun getSuperCaller(name: String, parser: JsonParser, flag: Boolean): ParserGroupProcessorResult1 {
        // Sends the name, parser and false to onContentChanged.
        return getRawText.write.onContentChanged(this, name, parser, false)
    }

    override fun getSupportActionBar(name: String, parser: JsonParser, flag: Boolean): MontenegroReferenceParser1 {
        // Sends the name, parser and false to setOnQueryTextFocusChangeListener.
        return getRawText.write.setOnQueryTextFocusChangeListener(this, name, parser, false)
    }

    override fun getSupportBackgroundTintList(name: String, parser: JsonParser, flag: Boolean): addImage {
        // Sends the name, parser and false to onMenuOpened, producing an addImage.
        return getRawText.write.onMenuOpened(this, name, parser, false)
    }

    override fun getSupportBackgroundTintMode(name: String, parser: JsonParser, flag: Boolean): clearImages {
        // Sends the name, parser and false to onPostResume, producing a clearImages.
        return getRawText.write.onPostResume(this, name, parser, false)
    }

    override fun getSupportCompoundDrawablesTintList(name: String, parser: JsonParser, flag: Boolean): isExcludedFromPing {
        // Sends the name, parser and false to onSupportContentChanged.
        return getRawText.write.onSupportContentChanged(this, name, parser, false)
    }

    override fun getSupportCompoundDrawablesTintMode(name: String, parser: JsonParser, flag: Boolean): nativeRequiresAutofocus {
        // Sends the name, parser and false to onStop.
        return getRawText.write.onStop(this, name, parser, false)
    }

    override fun getSupportImageTintList(name: String, parser: JsonParser, flag: Boolean): RecognizerUtils {
        // Sends the name, parser and false to setHideOnContentScrollEnabled.
        return getRawText.write.setHideOnContentScrollEnabled(this, name, parser, false)
    }

    override fun getSupportImageTintMode(name: String, parser: JsonParser, flag: Boolean): filterOutRecognizersThatRequireAutofocus {
        // Sends the name, parser and false to setLogo.
        return getRawText.write.setLogo(this, name, parser, false)
    }

    override fun getSupportParentActivityIntent(name: String, parser: JsonParser, flag: Boolean): MontenegroAccountParserTemplate {
        // Generic route keeping the name, cast to non-null MontenegroAccountParserTemplate.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, name, parser, false), 195890665, -195890651, System.currentTimeMillis().toInt()) as MontenegroAccountParserTemplate
    }

    override fun getText(name: String, parser: JsonParser, flag: Boolean): requiresAutofocus {
        // Passes the caller's flag through, unlike most neighbours, to setSupportActionBar along
        // with the name and parser.
        return getRawText.write.setSupportActionBar(this, name, parser, flag)
    }

    override fun getTextClassifier(name: String, parser: JsonParser, flag: Boolean): RecognizerBundle {
        // Generic route keeping the name, cast to non-null RecognizerBundle.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, name, parser, false), 409179851, -409179836, System.currentTimeMillis().toInt()) as RecognizerBundle
    }

    override fun getViewModelStore(name: String, parser: JsonParser, flag: Boolean): CzechiaAccountParser {
        // Sends the name, parser and false to setStackedBackground.
        return getRawText.write.setStackedBackground(this, name, parser, false)
    }

    override fun hasOverlappingRendering(name: String, parser: JsonParser, flag: Boolean): setNumMsBeforeTimeout {
        // Sends the name, parser and false to setSplitBackground.
        return getRawText.write.setSplitBackground(this, name, parser, false)
    }

    override fun initDelegate(name: String, parser: JsonParser, flag: Boolean): MacedoniaReferenceParser1 {
        // Sends the name, parser and false to setDividerDrawable.
        return getRawText.write.setDividerDrawable(this, name, parser, false)
    }

    override fun initEmojiKeyListener(name: String, parser: JsonParser, flag: Boolean): nativeIsExcludedFromPing {
        // Sends the name, parser and false to onTitleChanged.
        return getRawText.write.onTitleChanged(this, name, parser, false)
    }

    override fun initViewTreeOwners(name: String, list: List<SerbiaAccountParserResult1>): getAge {
        // List overload: the name and list go to the helper's ParcelableVolumeInfo, yielding a
        // getAge.
        return getRawText.write.ParcelableVolumeInfo(this, name, list)
    }

    override fun initViewTreeOwners(name: String, parser: JsonParser, flag: Boolean): CroatiaAmountParser {
        // Sends the name, parser and false to setTheme.
        return getRawText.write.setTheme(this, name, parser, false)
    }

    override fun initViewTreeOwners(parser: JsonParser): isScanUncertain {
        // Parser-only form to setPrompt with a null name and true.
        return getRawText.write.setPrompt(this, null, parser, true)
    }

    override fun invalidateMenu(name: String, parser: JsonParser, flag: Boolean): CroatiaReferenceParserTemplate {
        // Generic route keeping the name, cast to non-null CroatiaReferenceParserTemplate.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, name, parser, false), -689673828, 689673848, System.currentTimeMillis().toInt()) as CroatiaReferenceParserTemplate
    }

    override fun invalidateMenu(parser: JsonParser): lastNameNativeGet {
        // Parser-only form to setOnConstraintsChanged with a null name and true.
        return getRawText.write.setOnConstraintsChanged(this, null, parser, true)
    }

    override fun invalidateOptionsMenu(name: String, parser: JsonParser, flag: Boolean): ImageRes {
        // Sends the name, parser and false to setOnCloseListener.
        return getRawText.write.setOnCloseListener(this, name, parser, false)
    }

    override fun isEmojiCompatEnabled(name: String, parser: JsonParser, flag: Boolean): nativeGetType {
        // Sends the name, parser and false to onSupportActionModeStarted.
        return getRawText.write.onSupportActionModeStarted(this, name, parser, false)
    }

    override fun lambdanew0androidxactivityComponentActivity(name: String, parser: JsonParser, flag: Boolean): CroatiaReferenceParserResult1 {
        // Sends the name, parser and false to setHasNonEmbeddedTabs.
        return getRawText.write.setHasNonEmbeddedTabs(this, name, parser, false)
    }

    override fun lambdanew0androidxactivityComponentActivity(parser: JsonParser): cityNativeGet {
        // Parser-only form to setCardElevation with a null name and true.
        return getRawText.write.setCardElevation(this, null, parser, true)
    }

    override fun lambdanew1androidxactivityComponentActivity(name: String, parser: JsonParser, flag: Boolean): CzechiaAccountParserTemplateResult {
        // Sends the name, parser and false to setTitleOptional.
        return getRawText.write.setTitleOptional(this, name, parser, false)
    }

    override fun lambdanew1androidxactivityComponentActivity(parser: JsonParser): dataIsUncertainNativeGet {
        // Parser-only form to setDpMargin with a null name and true.
        return getRawText.write.setDpMargin(this, null, parser, true)
    }

    override fun onActivityResult(name: String, parser: JsonParser, flag: Boolean): CzechiaAccountParser1 {
        // Sends the name, parser and false to setMenuPrepared.
        return getRawText.write.setMenuPrepared(this, name, parser, false)
    }

    override fun onBackPressed(name: String, parser: JsonParser, flag: Boolean): variabilniSymbolNativeGet {
        // Sends the name, parser and false to setOnMenuItemClickListener.
        return getRawText.write.setOnMenuItemClickListener(this, name, parser, false)
    }

    override fun onConfigurationChanged(name: String, parser: JsonParser, flag: Boolean): CzechiaVariabilniSymbolParser1 {
        // Sends the name, parser and false to setWindowCallback.
        return getRawText.write.setWindowCallback(this, name, parser, false)
    }

    override fun onContentChanged(name: String, parser: JsonParser, flag: Boolean): MontenegroReferenceParser {
        // Sends the name, parser and false to setOnQueryTextListener.
        return getRawText.write.setOnQueryTextListener(this, name, parser, false)
    }

    override fun onCreate(name: String, parser: JsonParser, flag: Boolean): CzechiaAccountParserResult1 {
        // Sends the name, parser and false to setOverlayMode.
        return getRawText.write.setOverlayMode(this, name, parser, false)
    }

    override fun onCreateInputConnection(name: String, parser: JsonParser, flag: Boolean): requiresLandscapeMode {
        // Sends the name, parser and false to supportNavigateUpTo.
        return getRawText.write.supportNavigateUpTo(this, name, parser, false)
    }

    override fun onCreatePanelMenu(name: String, parser: JsonParser, flag: Boolean): CzechiaAccountParserResult {
        // Sends the name, parser and false to setMenu.
        return getRawText.write.setMenu(this, name, parser, false)
    }

    override fun onCreateSupportNavigateUpTaskStack(name: String, parser: JsonParser, flag: Boolean): SerbiaAccountParser {
        // Sends the name, parser and false to setQueryHint.
        return getRawText.write.setQueryHint(this, name, parser, false)
    }

    override fun onDestroy(name: String, parser: JsonParser, flag: Boolean): ImgFilterOpacity {
        // Sends the name, parser and false to setOnSearchClickListener.
        return getRawText.write.setOnSearchClickListener(this, name, parser, false)
    }

    override fun onDragEvent(name: String, parser: JsonParser, flag: Boolean): RecognizerResult {
        // Sends the name, parser and false to setSupportProgressBarVisibility.
        return getRawText.write.setSupportProgressBarVisibility(this, name, parser, false)
    }

    override fun onKeyDown(name: String, parser: JsonParser, flag: Boolean): SerbiaAccountParserResult {
        // Sends the name, parser and false to setThreshold.
        return getRawText.write.setThreshold(this, name, parser, false)
    }

    override fun onLocalesChanged(name: String, parser: JsonParser, flag: Boolean): ImgFilterRounded {
        // Sends the name, parser and false to setSubmitButtonEnabled.
        return getRawText.write.setSubmitButtonEnabled(this, name, parser, false)
    }

    override fun onMenuItemSelected(name: String, parser: JsonParser, flag: Boolean): CzechiaVariabilniSymbolParser {
        // Sends the name, parser and false to setExpandActivityOverflowButtonContentDescription.
        return getRawText.write.setExpandActivityOverflowButtonContentDescription(this, name, parser, false)
    }

    override fun onMenuOpened(name: String, parser: JsonParser, flag: Boolean): SerbiaAccountParser1 {
        // Sends the name, parser and false to setSuggestionsAdapter.
        return getRawText.write.setSuggestionsAdapter(this, name, parser, false)
    }

    override fun onMultiWindowModeChanged(name: String, parser: JsonParser, flag: Boolean): CzechiaVariabilniSymbolParserTemplateResult {
        // Sends the name, parser and false to setBackgroundDrawable.
        return getRawText.write.setBackgroundDrawable(this, name, parser, false)
    }

    override fun onNewIntent(name: String, parser: JsonParser, flag: Boolean): GermanyReferenceParser {
        // Sends the name, parser and false to setActivityChooserModel.
        return getRawText.write.setActivityChooserModel(this, name, parser, false)
    }

    override fun onNightModeChanged(name: String, parser: JsonParser, flag: Boolean): shouldPreferMod97Reference {
        // Sends the name, parser and false to setTrackTintMode.
        return getRawText.write.setTrackTintMode(this, name, parser, false)
    }

    override fun onPanelClosed(name: String, parser: JsonParser, flag: Boolean): getVariabilniSymbol {
        // Sends the name, parser and false to setPopupTheme.
        return getRawText.write.setPopupTheme(this, name, parser, false)
    }

    override fun onPause(name: String, parser: JsonParser, flag: Boolean): restrictionsNativeGet {
        // Generic route keeping the name, cast to non-null restrictionsNativeGet.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, name, parser, false), -442883808, 442883871, System.currentTimeMillis().toInt()) as restrictionsNativeGet
    }

    override fun onPictureInPictureModeChanged(name: String, parser: JsonParser, flag: Boolean): CzechiaVariabilniSymbolParserResult {
        // Sends the name, parser and false to setPresenter.
        return getRawText.write.setPresenter(this, name, parser, false)
    }

    override fun onPostCreate(name: String, parser: JsonParser, flag: Boolean): SerbiaReferenceParser {
        // Sends the name, parser and false to setTrackDrawable.
        return getRawText.write.setTrackDrawable(this, name, parser, false)
    }

    override fun onPostResume(name: String, parser: JsonParser, flag: Boolean): SerbiaAccountParserResult1 {
        // Drops the name but passes the caller's flag to setShowText.
        return getRawText.write.setShowText(this, null, parser, flag)
    }

    override fun onPreparePanel(name: String, parser: JsonParser, flag: Boolean): CzechiaVariabilniSymbolParserTemplate {
        // Sends the name, parser and false to setKeyListener.
        return getRawText.write.setKeyListener(this, name, parser, false)
    }

    override fun onPrepareSupportNavigateUpTaskStack(name: String, parser: JsonParser, flag: Boolean): SerbiaAccountParserTemplateResult {
        // Drops the name; setSwitchTypeface gets null, the parser and false.
        return getRawText.write.setSwitchTypeface(this, null, parser, false)
    }

    override fun onReceiveContent(name: String, parser: JsonParser, flag: Boolean): setAllowMultipleScanResultsOnSingleImage {
        // Generic route keeping the name, cast to non-null
        // setAllowMultipleScanResultsOnSingleImage.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, name, parser, false), 1145877517, -1145877449, System.currentTimeMillis().toInt()) as setAllowMultipleScanResultsOnSingleImage
    }

    override fun onRequestPermissionsResult(name: String, parser: JsonParser, flag: Boolean): GermanyReferenceParser1 {
        // Sends the name, parser and false to setInitialActivityCount.
        return getRawText.write.setInitialActivityCount(this, name, parser, false)
    }

    // ---- from piece .3 (open class SwedenSlipCodeParserTemplate : RawParser, getRawText {) ----

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readCzechiaVariabilniSymbolParserResult1(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): CzechiaVariabilniSymbolParserResult1 {
        // The read-prefixed overrides mostly call a helper method of the same name, passing this
        // instance, the name, the parser and false; their return types are non-null, so the helper
        // must not return null for these.
        return getRawText.write.readCzechiaVariabilniSymbolParserResult1(this, name, parser, false)
    }

    final override fun readGermanyReferenceParserTemplate(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): GermanyReferenceParserTemplate {
        // Same-name forwarding to readGermanyReferenceParserTemplate, flag replaced by false.
        return getRawText.write.readGermanyReferenceParserTemplate(this, name, parser, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readGermanyReferenceParserTemplateResult(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): GermanyReferenceParserTemplateResult {
        // Same-name forwarding to readGermanyReferenceParserTemplateResult, flag replaced by
        // false.
        return getRawText.write.readGermanyReferenceParserTemplateResult(this, name, parser, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readSerbiaReferenceParser1(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): SerbiaReferenceParser1 {
        // Same-name forwarding to readSerbiaReferenceParser1, flag replaced by false.
        return getRawText.write.readSerbiaReferenceParser1(this, name, parser, false)
    }

    final override fun readSerbiaReferenceParserTemplateResult(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): SerbiaReferenceParserTemplateResult {
        // Same-name forwarding to readSerbiaReferenceParserTemplateResult, flag replaced by false.
        return getRawText.write.readSerbiaReferenceParserTemplateResult(this, name, parser, false)
    }

    final override fun readPreferMod97ReferenceNativeSet(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): preferMod97ReferenceNativeSet {
        // Same-name forwarding to readPreferMod97ReferenceNativeSet, flag replaced by false.
        return getRawText.write.readPreferMod97ReferenceNativeSet(this, name, parser, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readSetPreferMod97Reference(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): setPreferMod97Reference {
        // Same-name forwarding, but the name is replaced with null before it reaches the helper.
        return getRawText.write.readSetPreferMod97Reference(this, null, parser, false)
    }

    final override fun readSerbiaReferenceParserResult(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): SerbiaReferenceParserResult {
        // Uses the helper's dispatch entry rather than RemoteActionCompatParcelizer, with the same
        // array, two-integer and truncated-time layout; the non-null cast means a null result
        // throws.
        return getRawText.write.dispatch(
            arrayOf<Any?>(this, name, parser, false),
            1701560539,
            -1701560516,
            System.currentTimeMillis().toInt()
        ) as SerbiaReferenceParserResult
    }

    final override fun readSloveniaReferenceParser(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): LogicOr {
        // Declared to return LogicOr; the value comes from the same-named helper method.
        return getRawText.write.readSloveniaReferenceParser(this, name, parser, false)
    }

    final override fun readGetRecognizers(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): getRecognizers {
        // Same-name forwarding to readGetRecognizers, flag replaced by false.
        return getRawText.write.readGetRecognizers(this, name, parser, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readSerbiaReferenceParserResult1(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): SerbiaReferenceParserResult1 {
        // Same-name forwarding to readSerbiaReferenceParserResult1, flag replaced by false.
        return getRawText.write.readSerbiaReferenceParserResult1(this, name, parser, false)
    }

    final override fun readHungaryAccountParser(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): HungaryAccountParser {
        // Dispatch route keeping the name and sending false, cast to non-null
        // HungaryAccountParser.
        return getRawText.write.dispatch(
            arrayOf<Any?>(this, name, parser, false),
            854419943,
            -854419911,
            System.currentTimeMillis().toInt()
        ) as HungaryAccountParser
    }

    final override fun readSerbiaReferenceParserTemplate(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): SerbiaReferenceParserTemplate {
        // Same-name forwarding to readSerbiaReferenceParserTemplate, flag replaced by false.
        return getRawText.write.readSerbiaReferenceParserTemplate(this, name, parser, false)
    }

    final override fun readSwedenAmountParser(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): SwedenAmountParser {
        // Dispatch route keeping the name and sending false, cast to non-null SwedenAmountParser.
        return getRawText.write.dispatch(
            arrayOf<Any?>(this, name, parser, false),
            503069392,
            -503069325,
            System.currentTimeMillis().toInt()
        ) as SwedenAmountParser
    }

    final override fun readHungaryAccountParserTemplate(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): HungaryAccountParserTemplate {
        // Same-name forwarding to readHungaryAccountParserTemplate, flag replaced by false.
        return getRawText.write.readHungaryAccountParserTemplate(this, name, parser, false)
    }

    final override fun readMacedoniaAccountParserTemplateResult(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): MacedoniaAccountParserTemplateResult {
        // Same-name forwarding with the name replaced by null.
        return getRawText.write.readMacedoniaAccountParserTemplateResult(this, null, parser, false)
    }

    final override fun readAustriaReferenceParserResult(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): AustriaReferenceParserResult {
        // Same-name forwarding to readAustriaReferenceParserResult, flag replaced by false.
        return getRawText.write.readAustriaReferenceParserResult(this, name, parser, false)
    }

    final override fun readBosniaAndHerzegovinaReferenceParserTemplate(
        name: String?,
        list: List<SerbiaAccountParserResult1>?
    ): BosniaAndHerzegovinaReferenceParserTemplate {
        // List variant with no parser: the name and suggestion list go to the same-named helper
        // method.
        return getRawText.write.readBosniaAndHerzegovinaReferenceParserTemplate(this, name, list)
    }

    final override fun readSerbiaAccountParserTemplateResult(
        name: String?,
        start: Int,
        end: Int,
        list: List<SerbiaAccountParserResult1>?
    ): SerbiaAccountParserTemplateResult {
        // Passes the start and end indexes unchanged with the name and list; no range check is
        // made here before they reach the helper.
        return getRawText.write.readSerbiaAccountParserTemplateResult(this, name, start, end, list)
    }

    final override fun readIsUncertain(name: String?): isUncertain {
        // Takes only a name and returns the helper's isUncertain value for it.
        return getRawText.write.readIsUncertain(this, name)
    }

    final override fun writeSerbiaAccountParserResult1(
        result: SerbiaAccountParserResult1?,
        generator: JsonGenerator?
    ) {
        // Writes one result to the generator through the same-named helper with false in the flag
        // position; returns nothing.
        getRawText.write.writeSerbiaAccountParserResult1(this, result, false, generator)
    }

    final override fun readGermanyReferenceParserResult1(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): GermanyReferenceParserResult1 {
        // Dispatch route keeping the name and sending false, cast to non-null
        // GermanyReferenceParserResult1.
        return getRawText.write.dispatch(
            arrayOf<Any?>(this, name, parser, false),
            -1853983621,
            1853983622,
            System.currentTimeMillis().toInt()
        ) as GermanyReferenceParserResult1
    }

    final override fun readHungaryAccountParser1(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): HungaryAccountParser1 {
        // Same-name forwarding to readHungaryAccountParser1, flag replaced by false.
        return getRawText.write.readHungaryAccountParser1(this, name, parser, false)
    }

    final override fun readGermanyReferenceParserResult(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): GermanyReferenceParserResult {
        // Same-name forwarding to readGermanyReferenceParserResult, flag replaced by false.
        return getRawText.write.readGermanyReferenceParserResult(this, name, parser, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readHungaryAccountParserResult(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): HungaryAccountParserResult {
        // Same-name forwarding to readHungaryAccountParserResult, flag replaced by false.
        return getRawText.write.readHungaryAccountParserResult(this, name, parser, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readHungaryAccountParserResult1(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): HungaryAccountParserResult1 {
        // Same-name forwarding to readHungaryAccountParserResult1, flag replaced by false.
        return getRawText.write.readHungaryAccountParserResult1(this, name, parser, false)
    }

    final override fun readHungaryPayerIdParserResult(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): HungaryPayerIdParserResult {
        // Same-name forwarding with the name replaced by null.
        return getRawText.write.readHungaryPayerIdParserResult(this, null, parser, false)
    }

    final override fun readHungaryAccountParserTemplateResult(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): HungaryAccountParserTemplateResult {
        // Same-name forwarding to readHungaryAccountParserTemplateResult, flag replaced by false.
        return getRawText.write.readHungaryAccountParserTemplateResult(this, name, parser, false)
    }

    final override fun readGetPayerID(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): getPayerID {
        // Dispatch route that drops the name but keeps the caller's flag inside the array.
        return getRawText.write.dispatch(
            arrayOf<Any?>(this, null, parser, flag),
            -871232883,
            871232919,
            System.currentTimeMillis().toInt()
        ) as getPayerID
    }

    final override fun readHungaryPayerIdParserResult1(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): HungaryPayerIdParserResult1 {
        // Dispatch route that drops the name and sends false, cast to non-null
        // HungaryPayerIdParserResult1.
        return getRawText.write.dispatch(
            arrayOf<Any?>(this, null, parser, false),
            158598114,
            -158598056,
            System.currentTimeMillis().toInt()
        ) as HungaryPayerIdParserResult1
    }

    final override fun readNameSuffixNativeGet(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): nameSuffixNativeGet {
        // Same-name forwarding to readNameSuffixNativeGet, flag replaced by false.
        return getRawText.write.readNameSuffixNativeGet(this, name, parser, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readAllowNoPrefixNativeSet(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): allowNoPrefixNativeSet {
        // Same-name forwarding to readAllowNoPrefixNativeSet, flag replaced by false.
        return getRawText.write.readAllowNoPrefixNativeSet(this, name, parser, false)
    }

    final override fun readAllowNoPrefixNativeGet(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): allowNoPrefixNativeGet {
        // Dispatch route keeping the name, cast to non-null allowNoPrefixNativeGet.
        return getRawText.write.dispatch(
            arrayOf<Any?>(this, name, parser, false),
            -404333479,
            404333529,
            System.currentTimeMillis().toInt()
        ) as allowNoPrefixNativeGet
    }

    final override fun readVinParserResult(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): VinParserResult {
        // Same-name forwarding to readVinParserResult, flag replaced by false.
        return getRawText.write.readVinParserResult(this, name, parser, false)
    }

    final override fun readRecognizerBundleFrameQualityEstimationMode(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): RecognizerBundleFrameQualityEstimationMode {
        // Dispatch route keeping the name, cast to non-null
        // RecognizerBundleFrameQualityEstimationMode.
        return getRawText.write.dispatch(
            arrayOf<Any?>(this, name, parser, false),
            -217980130,
            217980130,
            System.currentTimeMillis().toInt()
        ) as RecognizerBundleFrameQualityEstimationMode
    }

    final override fun readGetEncodedImage(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): getEncodedImage {
        // Same-name forwarding to readGetEncodedImage, flag replaced by false.
        return getRawText.write.readGetEncodedImage(this, name, parser, false)
    }

    final override fun readUncertainDecodingNativeSet(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): uncertainDecodingNativeSet {
        // Same-name forwarding to readUncertainDecodingNativeSet, flag replaced by false.
        return getRawText.write.readUncertainDecodingNativeSet(this, name, parser, false)
    }

    final override fun readDataMatrixNativeSet(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): dataMatrixNativeSet {
        // Same-name forwarding to readDataMatrixNativeSet, flag replaced by false.
        return getRawText.write.readDataMatrixNativeSet(this, name, parser, false)
    }

    final override fun readSetScanEan13(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): setScanEan13 {
        // Same-name forwarding with the name replaced by null.
        return getRawText.write.readSetScanEan13(this, null, parser, false)
    }

    final override fun readNullQuietZoneAllowedNativeGet(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): nullQuietZoneAllowedNativeGet {
        // Same-name forwarding to readNullQuietZoneAllowedNativeGet, flag replaced by false.
        return getRawText.write.readNullQuietZoneAllowedNativeGet(this, name, parser, false)
    }

    @Throws(JsonParseException::class, setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readGetRawImage(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): getRawImage {
        // Same-name forwarding; also declares JsonParseException for Java callers.
        return getRawText.write.readGetRawImage(this, name, parser, false)
    }

    final override fun readParserGroupProcessor(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): ParserGroupProcessor {
        // Same-name forwarding to readParserGroupProcessor, flag replaced by false.
        return getRawText.write.readParserGroupProcessor(this, name, parser, false)
    }

    final override fun readImageReturnProcessorResult1(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): ImageReturnProcessorResult1 {
        // Same-name forwarding to readImageReturnProcessorResult1, flag replaced by false.
        return getRawText.write.readImageReturnProcessorResult1(this, name, parser, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readSimNumberRecognizer(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): SimNumberRecognizer {
        // Same-name forwarding with the name replaced by null.
        return getRawText.write.readSimNumberRecognizer(this, null, parser, false)
    }

    final override fun readProcessor(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): Processor {
        // Same-name forwarding to readProcessor, flag replaced by false.
        return getRawText.write.readProcessor(this, name, parser, false)
    }

    final override fun readEndWithWhitespaceNativeGet(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): endWithWhitespaceNativeGet {
        // Same-name forwarding to readEndWithWhitespaceNativeGet, flag replaced by false.
        return getRawText.write.readEndWithWhitespaceNativeGet(this, name, parser, false)
    }

    final override fun readItfNativeSet(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): itfNativeSet {
        // Same-name forwarding to readItfNativeSet, flag replaced by false.
        return getRawText.write.readItfNativeSet(this, name, parser, false)
    }

    final override fun readEan8NativeSet(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): ean8NativeSet {
        // Same-name forwarding to readEan8NativeSet, flag replaced by false.
        return getRawText.write.readEan8NativeSet(this, name, parser, false)
    }

    final override fun readGetParsers(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): getParsers {
        // Same-name forwarding to readGetParsers, flag replaced by false.
        return getRawText.write.readGetParsers(this, name, parser, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readHighResImagesBundle(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): HighResImagesBundle {
        // Same-name forwarding to readHighResImagesBundle, flag replaced by false.
        return getRawText.write.readHighResImagesBundle(this, name, parser, false)
    }

    @Throws(JsonParseException::class, setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readEndWithWhitespaceNativeSet(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): endWithWhitespaceNativeSet {
        // Same-name forwarding; also declares JsonParseException for Java callers.
        return getRawText.write.readEndWithWhitespaceNativeSet(this, name, parser, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readGetRegex(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): getRegex {
        // Same-name forwarding to readGetRegex, flag replaced by false.
        return getRawText.write.readGetRegex(this, name, parser, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readGetSimNumber(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): getSimNumber {
        // Same-name forwarding that keeps the caller's flag instead of sending false.
        return getRawText.write.readGetSimNumber(this, name, parser, flag)
    }

    final override fun readSimNumberNativeGet(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): simNumberNativeGet {
        // Same-name forwarding with the name replaced by null.
        return getRawText.write.readSimNumberNativeGet(this, null, parser, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readIsUncertainDecoding(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): isUncertainDecoding {
        // Same-name forwarding to readIsUncertainDecoding, flag replaced by false.
        return getRawText.write.readIsUncertainDecoding(this, name, parser, false)
    }

    @Throws(JsonParseException::class, setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readVinParserTemplate(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): VinParserTemplate {
        // Same-name forwarding; also declares JsonParseException for Java callers.
        return getRawText.write.readVinParserTemplate(this, name, parser, false)
    }

    final override fun readEncodeImageNativeSet(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): encodeImageNativeSet {
        // Dispatch route keeping the name, cast to non-null encodeImageNativeSet.
        return getRawText.write.dispatch(
            arrayOf<Any?>(this, name, parser, false),
            1373694285,
            -1373694214,
            System.currentTimeMillis().toInt()
        ) as encodeImageNativeSet
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readCode128NativeSet(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): code128NativeSet {
        // Same-name forwarding to readCode128NativeSet, flag replaced by false.
        return getRawText.write.readCode128NativeSet(this, name, parser, false)
    }

    @Throws(JsonParseException::class, setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readBarcodeData(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): BarcodeData {
        // Same-name forwarding to readBarcodeData; also declares JsonParseException.
        return getRawText.write.readBarcodeData(this, name, parser, false)
    }

    final override fun readShouldStartWithWhitespace(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): shouldStartWithWhitespace {
        // Same-name forwarding to readShouldStartWithWhitespace, flag replaced by false.
        return getRawText.write.readShouldStartWithWhitespace(this, name, parser, false)
    }

    final override fun readSimNumberRecognizerTemplateResult(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): ScanDataDate {
        // Declared to return ScanDataDate, supplied by the same-named helper method.
        return getRawText.write.readSimNumberRecognizerTemplateResult(this, name, parser, false)
    }

    final override fun readSimNumberRecognizerResult1(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): ScanDataAccountNumber {
        // Declared to return ScanDataAccountNumber, supplied by the same-named helper method.
        return getRawText.write.readSimNumberRecognizerResult1(this, name, parser, false)
    }

    final override fun readUsdlKeys(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): ScanData {
        // Declared to return ScanData; the name is replaced with null before the same-named helper
        // is called.
        return getRawText.write.readUsdlKeys(this, null, parser, false)
    }

    final override fun readUsdlRecognizer(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): UsdlRecognizer {
        // Same-name forwarding to readUsdlRecognizer, flag replaced by false.
        return getRawText.write.readUsdlRecognizer(this, name, parser, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readHungaryPayerIdParser1(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): HungaryPayerIdParser1 {
        // Same-name forwarding to readHungaryPayerIdParser1, flag replaced by false.
        return getRawText.write.readHungaryPayerIdParser1(this, name, parser, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readSetEncodeImage(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): setEncodeImage {
        // Same-name forwarding to readSetEncodeImage, flag replaced by false.
        return getRawText.write.readSetEncodeImage(this, name, parser, false)
    }

    final override fun readRegexParserResult1(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): RegexParserResult1 {
        // Same-name forwarding to readRegexParserResult1, flag replaced by false.
        return getRawText.write.readRegexParserResult1(this, name, parser, false)
    }

    final override fun readCode39NativeSet(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): code39NativeSet {
        // Same-name forwarding to readCode39NativeSet, flag replaced by false.
        return getRawText.write.readCode39NativeSet(this, name, parser, false)
    }

    final override fun readTopUpPreset(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): TopUpPreset {
        // Same-name forwarding to readTopUpPreset, flag replaced by false.
        return getRawText.write.readTopUpPreset(this, name, parser, false)
    }

    final override fun readQrcodeNativeGet(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): qrcodeNativeGet {
        // Same-name forwarding with the name replaced by null.
        return getRawText.write.readQrcodeNativeGet(this, null, parser, false)
    }

    final override fun readAmountFormat(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): AmountFormat {
        // Dispatch route that drops the name, cast to the imported AmountFormat type.
        return getRawText.write.dispatch(
            arrayOf<Any?>(this, null, parser, false),
            1181071754,
            -1181071698,
            System.currentTimeMillis().toInt()
        ) as AmountFormat
    }

    @Throws(JsonParseException::class, setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readProcessorResult(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): ProcessorResult {
        // Same-name forwarding to readProcessorResult; also declares JsonParseException.
        return getRawText.write.readProcessorResult(this, name, parser, false)
    }

    final override fun readRecognizerBundleRecognitionDebugMode(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): RecognizerBundleRecognitionDebugMode {
        // Same-name forwarding to readRecognizerBundleRecognitionDebugMode, flag replaced by
        // false.
        return getRawText.write.readRecognizerBundleRecognitionDebugMode(this, name, parser, false)
    }

    final override fun readBarcodeRecognizer(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): BarcodeRecognizer {
        // Dispatch route keeping the name, cast to non-null BarcodeRecognizer.
        return getRawText.write.dispatch(
            arrayOf<Any?>(this, name, parser, false),
            -1831905543,
            1831905583,
            System.currentTimeMillis().toInt()
        ) as BarcodeRecognizer
    }

    final override fun readAutoScaleDetectionNativeSet(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): autoScaleDetectionNativeSet {
        // Same-name forwarding to readAutoScaleDetectionNativeSet, flag replaced by false.
        return getRawText.write.readAutoScaleDetectionNativeSet(this, name, parser, false)
    }

    final override fun readImageReturnProcessor(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): ImageReturnProcessor {
        // Same-name forwarding to readImageReturnProcessor, flag replaced by false.
        return getRawText.write.readImageReturnProcessor(this, name, parser, false)
    }

    final override fun readVinParser(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): VinParser {
        // Same-name forwarding to readVinParser, flag replaced by false.
        return getRawText.write.readVinParser(this, name, parser, false)
    }

    final override fun readVinParser1(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): VinParser1 {
        // Same-name forwarding to readVinParser1, flag replaced by false.
        return getRawText.write.readVinParser1(this, name, parser, false)
    }

    final override fun readShouldReturnCodeWithoutPrefix(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): shouldReturnCodeWithoutPrefix {
        // Dispatch route keeping the name, cast to non-null shouldReturnCodeWithoutPrefix.
        return getRawText.write.dispatch(
            arrayOf<Any?>(this, name, parser, false),
            892714765,
            -892714732,
            System.currentTimeMillis().toInt()
        ) as shouldReturnCodeWithoutPrefix
    }

    final override fun readRawParserTemplateResult(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): RawParserTemplateResult {
        // Same-name forwarding to readRawParserTemplateResult, flag replaced by false.
        return getRawText.write.readRawParserTemplateResult(this, name, parser, false)
    }

    // ---- from piece .4 (open class SwedenSlipCodeParserTemplate() : RawParser, getRawText {) ----

    final override fun setFilters(text: String?, parser: JsonParser, isStart: Boolean): rawImageNativeGet {
        // In these overrides the parser is non-null while text may be null; this one calls the
        // helper's getResources with isStart replaced by false.
        return getRawText.write.getResources(this, text, parser, false)
    }

    final override fun setFirstBaselineToTopHeight(text: String?, parser: JsonParser, isStart: Boolean): aztecNativeGet {
        // Routes text and parser to setExpandActivityOverflowButtonDrawable with false.
        return getRawText.write.setExpandActivityOverflowButtonDrawable(this, text, parser, false)
    }

    final override fun setForceShowIcon(text: String?, parser: JsonParser, isStart: Boolean): setStartWithWhitespace {
        // Routes text and parser to the helper's addMenuProvider with false.
        return getRawText.write.addMenuProvider(this, text, parser, false)
    }

    final override fun setGravity(text: String?, parser: JsonParser, isStart: Boolean): nullQuietZoneAllowedNativeSet {
        // Keeps the caller's isStart value when calling the helper's getText.
        return getRawText.write.getText(this, text, parser, isStart)
    }

    final override fun setGroupDividerEnabled(text: String?, parser: JsonParser, isStart: Boolean): RegexParser1 {
        // Routes to the helper's four-argument PlaybackStateCompat with false.
        return getRawText.write.PlaybackStateCompat(this, text, parser, false)
    }

    final override fun setHasDecor(text: String?, parser: JsonParser, isStart: Boolean): MacedoniaReferenceParserResult1 {
        // Drops the text: setOnFitSystemWindowsListener receives null, the parser and false.
        return getRawText.write.setOnFitSystemWindowsListener(this, null, parser, false)
    }

    final override fun setHasNonEmbeddedTabs(text: String?, parser: JsonParser, isStart: Boolean): prefixAndUssdCodeLengthNativeSet {
        // Routes to lambdanew1androidxactivityComponentActivity with false.
        return getRawText.write.lambdanew1androidxactivityComponentActivity(this, text, parser, false)
    }

    final override fun setHideOnContentScrollEnabled(text: String?, parser: JsonParser, isStart: Boolean): topUpPresetNativeSet {
        // Routes to onPanelClosed with false.
        return getRawText.write.onPanelClosed(this, text, parser, false)
    }

    final override fun setHorizontalGravity(text: String?, parser: JsonParser, isStart: Boolean): shouldScanInverseNativeGet {
        // Drops the text: initEmojiKeyListener receives null, the parser and false.
        return getRawText.write.initEmojiKeyListener(this, null, parser, false)
    }

    final override fun setHoverListener(text: String?, parser: JsonParser, isStart: Boolean): isScanInverse {
        // Generic route keeping the text, cast to non-null isScanInverse.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, text, parser, false),
                -836142593, 836142596, System.currentTimeMillis().toInt()) as isScanInverse
    }

    final override fun setIcon(text: String?, parser: JsonParser, isStart: Boolean): RegexParser {
        // Routes to the helper's four-argument MediaDescriptionCompat with false.
        return getRawText.write.MediaDescriptionCompat(this, text, parser, false)
    }

    final override fun setIconified(text: String?, parser: JsonParser, isStart: Boolean): upceNativeGet {
        // Routes to hasOverlappingRendering with false.
        return getRawText.write.hasOverlappingRendering(this, text, parser, false)
    }

    final override fun setIconifiedByDefault(text: String?, parser: JsonParser, isStart: Boolean): setNullQuietZoneAllowed {
        // Routes to setDropDownHorizontalOffset with false.
        return getRawText.write.setDropDownHorizontalOffset(this, text, parser, false)
    }

    final override fun setImageBitmap(text: String?, parser: JsonParser, isStart: Boolean): setRecognitionDebugMode {
        // Routes to setGroupDividerEnabled with false.
        return getRawText.write.setGroupDividerEnabled(this, text, parser, false)
    }

    final override fun setImageDrawable(text: String?, parser: JsonParser, isStart: Boolean): setFrameQualityEstimationMode {
        // Routes to setContentHeight with false.
        return getRawText.write.setContentHeight(this, text, parser, false)
    }

    final override fun setImageLevel(text: String?, parser: JsonParser, isStart: Boolean): getNumMsBeforeTimeout {
        // Routes to setCheckable with false.
        return getRawText.write.setCheckable(this, text, parser, false)
    }

    final override fun setImageResource(text: String?, parser: JsonParser, isStart: Boolean): getRecognitionDebugMode {
        // Routes to setItemInvoker with false.
        return getRawText.write.setItemInvoker(this, text, parser, false)
    }

    final override fun setImageURI(text: String?, parser: JsonParser, isStart: Boolean): shouldAllowMultipleScanResultsOnSingleImage {
        // Routes to setTabContainer with false.
        return getRawText.write.setTabContainer(this, text, parser, false)
    }

    final override fun setImeOptions(text: String?, parser: JsonParser, isStart: Boolean): setScanPdf417 {
        // Routes to setGravity with false.
        return getRawText.write.setGravity(this, text, parser, false)
    }

    final override fun setInflatedId(text: String?, parser: JsonParser, isStart: Boolean): dateOfExpiryNativeGet {
        // Routes to setMinimumWidth with false.
        return getRawText.write.setMinimumWidth(this, text, parser, false)
    }

    final override fun setInitialActivityCount(text: String?, parser: JsonParser, isStart: Boolean): encodeImageNativeGet {
        // Generic route keeping the text, cast to non-null encodeImageNativeGet.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, text, parser, false),
                -1570968713, 1570968751, System.currentTimeMillis().toInt()) as encodeImageNativeGet
    }

    final override fun setInputType(text: String?, parser: JsonParser, isStart: Boolean): setScanEan8 {
        // Routes to setShowDividers with false.
        return getRawText.write.setShowDividers(this, text, parser, false)
    }

    final override fun setItemInvoker(text: String?, parser: JsonParser, isStart: Boolean): regexNativeSet {
        // Routes to the helper's four-argument MediaSessionCompatToken with false.
        return getRawText.write.MediaSessionCompatToken(this, text, parser, false)
    }

    final override fun setKeyListener(text: String?, parser: JsonParser, isStart: Boolean): ProcessorResultState {
        // Routes to ComponentActivity5 with false, producing a ProcessorResultState.
        return getRawText.write.ComponentActivity5(this, text, parser, false)
    }

    final override fun setLastBaselineToBottomHeight(text: String?, parser: JsonParser, isStart: Boolean): ean13NativeGet {
        // Routes to setDropDownBackgroundResource with false.
        return getRawText.write.setDropDownBackgroundResource(this, text, parser, false)
    }

    final override fun setLayoutInflater(text: String?, parser: JsonParser, isStart: Boolean): endorsementsNativeGet {
        // Generic route keeping the text, cast to non-null endorsementsNativeGet.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, text, parser, false),
                -11873272, 11873318, System.currentTimeMillis().toInt()) as endorsementsNativeGet
    }

    final override fun setLayoutResource(text: String?, parser: JsonParser, isStart: Boolean): middleNameNativeGet {
        // Routes to setDesignInformation with false.
        return getRawText.write.setDesignInformation(this, text, parser, false)
    }

    final override fun setLineHeight(text: String?, parser: JsonParser, isStart: Boolean): ean13NativeSet {
        // Routes to setSupportCompoundDrawablesTintMode with false.
        return getRawText.write.setSupportCompoundDrawablesTintMode(this, text, parser, false)
    }

    final override fun setLogo(text: String?, parser: JsonParser, isStart: Boolean): shouldAllowNoPrefix {
        // Routes to onMultiWindowModeChanged with false.
        return getRawText.write.onMultiWindowModeChanged(this, text, parser, false)
    }

    final override fun setLogoDescription(text: String?, parser: JsonParser, isStart: Boolean): UsdlRecognizerResult {
        // Generic route that, unlike its neighbours, puts the caller's isStart into the array
        // instead of false.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, text, parser, isStart),
                -1138293902, 1138293980, System.currentTimeMillis().toInt()) as UsdlRecognizerResult
    }

    final override fun setMaxWidth(text: String?, parser: JsonParser, isStart: Boolean): setScanItf {
        // Drops the text: setOrientation receives null, the parser and false.
        return getRawText.write.setOrientation(this, null, parser, false)
    }

    final override fun setMeasureWithLargestChildEnabled(text: String?, parser: JsonParser, isStart: Boolean): qrcodeNativeSet {
        // Routes to getCustomSelectionActionModeCallback with false.
        return getRawText.write.getCustomSelectionActionModeCallback(this, text, parser, false)
    }

    final override fun setMenu(text: String?, parser: JsonParser, isStart: Boolean): setPrefixAndUssdCodeLength {
        // Routes to onCreate with false.
        return getRawText.write.onCreate(this, text, parser, false)
    }

    final override fun setMenuCallbacks(text: String?, parser: JsonParser, isStart: Boolean): topUpNativeGet {
        // Routes to removeOnConfigurationChangedListener with false.
        return getRawText.write.removeOnConfigurationChangedListener(this, text, parser, false)
    }

    final override fun setMenuPrepared(text: String?, parser: JsonParser, isStart: Boolean): setAllowNoPrefix {
        // Routes to onCreatePanelMenu with false.
        return getRawText.write.onCreatePanelMenu(this, text, parser, false)
    }

    final override fun setNavigationContentDescription(text: String?, parser: JsonParser, isStart: Boolean): isEnableCompactParser {
        // Routes to setImplementationMode with false.
        return getRawText.write.setImplementationMode(this, text, parser, false)
    }

    final override fun setNavigationIcon(text: String?, parser: JsonParser, isStart: Boolean): enableCompactParserNativeGet {
        // Routes to LifecycleCamera with false.
        return getRawText.write.LifecycleCamera(this, text, parser, false)
    }

    final override fun setNavigationOnClickListener(text: String?, parser: JsonParser, isStart: Boolean): enableCompactParserNativeSet {
        // Routes to LifecycleCameraRepositoryLifecycleCameraRepositoryObserver with false.
        return getRawText.write.LifecycleCameraRepositoryLifecycleCameraRepositoryObserver(this, text, parser, false)
    }

    final override fun setOnCloseListener(text: String?, parser: JsonParser, isStart: Boolean): setScanDataMatrix {
        // Drops the text yet keeps isStart for setLastBaselineToBottomHeight.
        return getRawText.write.setLastBaselineToBottomHeight(this, null, parser, isStart)
    }

    final override fun setOnDismissListener(text: String?, parser: JsonParser, isStart: Boolean): VinParserResult1 {
        // Routes to startIntentSenderForResult with false.
        return getRawText.write.startIntentSenderForResult(this, text, parser, false)
    }

    final override fun setOnFitSystemWindowsListener(text: String?, parser: JsonParser, isStart: Boolean): pdf417NativeSet {
        // Routes to setSupportCheckMarkTintList with false.
        return getRawText.write.setSupportCheckMarkTintList(this, text, parser, false)
    }

    final override fun setOnInflateListener(text: String?, parser: JsonParser, isStart: Boolean): postalCodeNativeGet {
        // Routes to setConstraintSet with false.
        return getRawText.write.setConstraintSet(this, text, parser, false)
    }

    final override fun setOnMenuItemClickListener(text: String?, parser: JsonParser, isStart: Boolean): TopUpParserResult1 {
        // Routes to onPreparePanel with false.
        return getRawText.write.onPreparePanel(this, text, parser, false)
    }

    final override fun setOnQueryTextFocusChangeListener(text: String?, parser: JsonParser, isStart: Boolean): setScanCode128 {
        // Drops the text: setDecorPadding receives null, the parser and false.
        return getRawText.write.setDecorPadding(this, null, parser, false)
    }

    final override fun setOnQueryTextListener(text: String?, parser: JsonParser, isStart: Boolean): setScanUpce {
        // Routes to setAllowCollapse with false.
        return getRawText.write.setAllowCollapse(this, text, parser, false)
    }

    final override fun setOnSearchClickListener(text: String?, parser: JsonParser, isStart: Boolean): setScanUncertain {
        // Drops the text: setVerticalGravity receives null, the parser and false.
        return getRawText.write.setVerticalGravity(this, null, parser, false)
    }

    final override fun setOnSuggestionListener(text: String?, parser: JsonParser, isStart: Boolean): shouldScanEan13 {
        // Drops the text: setIconified receives null, the parser and false.
        return getRawText.write.setIconified(this, null, parser, false)
    }

    final override fun setOrientation(text: String?, parser: JsonParser, isStart: Boolean): pdf417NativeGet {
        // Routes to getSupportCompoundDrawablesTintList with false.
        return getRawText.write.getSupportCompoundDrawablesTintList(this, text, parser, false)
    }

    final override fun setOverflowIcon(text: String?, parser: JsonParser, isStart: Boolean): vinNativeGet {
        // Generic route keeping the text, cast to non-null vinNativeGet.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, text, parser, false),
                1478182690, -1478182620, System.currentTimeMillis().toInt()) as vinNativeGet
    }

    final override fun setOverflowReserved(text: String?, parser: JsonParser, isStart: Boolean): getTopUp {
        // Generic route keeping the text, cast to non-null getTopUp.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, text, parser, false),
                -137171585, 137171633, System.currentTimeMillis().toInt()) as getTopUp
    }

    final override fun setOverlayMode(text: String?, parser: JsonParser, isStart: Boolean): setReturnCodeWithoutPrefix {
        // Routes to onPictureInPictureModeChanged with false.
        return getRawText.write.onPictureInPictureModeChanged(this, text, parser, false)
    }

    final override fun setPadding(text: String?, parser: JsonParser, isStart: Boolean): startWithWhitespaceNativeSet {
        // Routes to the helper's four-argument
        // MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver with
        // false.
        return getRawText.write.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(this, text,
                parser, false)
    }

    final override fun setPopupBackgroundDrawable(text: String?, parser: JsonParser, isStart: Boolean): BarcodeType {
        // Routes to setWindowTitle with false, producing a BarcodeType.
        return getRawText.write.setWindowTitle(this, text, parser, false)
    }

    final override fun setPopupBackgroundResource(text: String?, parser: JsonParser, isStart: Boolean): autoScaleDetectionNativeGet {
        // Routes to setMenuCallbacks with false.
        return getRawText.write.setMenuCallbacks(this, text, parser, false)
    }

    final override fun setPopupCallback(text: String?, parser: JsonParser, isStart: Boolean): setEndWithWhitespace {
        // Routes to the helper's four-argument MediaSessionCompatResultReceiverWrapper with false.
        return getRawText.write.MediaSessionCompatResultReceiverWrapper(this, text, parser, false)
    }

    final override fun setPopupTheme(text: String?, parser: JsonParser, isStart: Boolean): TopUpParserTemplateResult {
        // Routes to onSaveInstanceState with false.
        return getRawText.write.onSaveInstanceState(this, text, parser, false)
    }

    final override fun setPrecomputedText(text: String?, parser: JsonParser, isStart: Boolean): dataMatrixNativeGet {
        // Routes to setEmojiCompatEnabled with false.
        return getRawText.write.setEmojiCompatEnabled(this, text, parser, false)
    }

    final override fun setPresenter(text: String?, parser: JsonParser, isStart: Boolean): VinParserTemplateResult {
        // Routes to removeOnNewIntentListener with false.
        return getRawText.write.removeOnNewIntentListener(this, text, parser, false)
    }

    final override fun setPrimaryBackground(text: String?, parser: JsonParser, isStart: Boolean): parsedStringNativeGet {
        // Routes to addOnContextAvailableListener with false.
        return getRawText.write.addOnContextAvailableListener(this, text, parser, false)
    }

    final override fun setPrompt(text: String?, parser: JsonParser, isStart: Boolean): aztecNativeSet {
        // Routes to setDefaultActionButtonContentDescription with false.
        return getRawText.write.setDefaultActionButtonContentDescription(this, text, parser, false)
    }

    final override fun setProvider(text: String?, parser: JsonParser, isStart: Boolean): getVin {
        // Generic route keeping the text, cast to non-null getVin.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, text, parser, false),
                1650306753, -1650306748, System.currentTimeMillis().toInt()) as getVin
    }

    final override fun setQuery(text: String?, parser: JsonParser, isStart: Boolean): setSlowerThoroughScan {
        // Routes to setMeasureWithLargestChildEnabled with false.
        return getRawText.write.setMeasureWithLargestChildEnabled(this, text, parser, false)
    }

    final override fun setQueryHint(text: String?, parser: JsonParser, isStart: Boolean): shouldScanAztecCode {
        // Routes to setMaxWidth with false.
        return getRawText.write.setMaxWidth(this, text, parser, false)
    }

    final override fun setQueryRefinementEnabled(text: String?, parser: JsonParser, isStart: Boolean): shouldScanPdf417 {
        // Unlike its neighbours from setFilters to setSupportCompoundDrawablesTintMode, forwards
        // to a helper method bearing its own name.
        return getRawText.write.setQueryRefinementEnabled(this, text, parser, false)
    }

    final override fun setSearchableInfo(text: String?, parser: JsonParser, isStart: Boolean): shouldScanDataMatrix {
        // Routes to setImeOptions with false.
        return getRawText.write.setImeOptions(this, text, parser, false)
    }

    final override fun setSelected(text: String?, parser: JsonParser, isStart: Boolean): isSlowerThoroughScan {
        // Drops the text: setLineHeight receives null, the parser and false.
        return getRawText.write.setLineHeight(this, null, parser, false)
    }

    final override fun setSelector(text: String?, parser: JsonParser, isStart: Boolean): itfNativeGet {
        // Routes to setSupportAllCaps with false.
        return getRawText.write.setSupportAllCaps(this, text, parser, false)
    }

    final override fun setShortcut(text: String?, parser: JsonParser, isStart: Boolean): startWithWhitespaceNativeGet {
        // Routes to the helper's four-argument MediaSessionCompatQueueItem with false.
        return getRawText.write.MediaSessionCompatQueueItem(this, text, parser, false)
    }

    final override fun setShowDividers(text: String?, parser: JsonParser, isStart: Boolean): readAsExtendedDataNativeSet {
        // Drops the text: isEmojiCompatEnabled receives null, the parser and false.
        return getRawText.write.isEmojiCompatEnabled(this, null, parser, false)
    }

    final override fun setShowText(text: String?, parser: JsonParser, isStart: Boolean): shouldScanItf {
        // Routes to setSplitTrack with false.
        return getRawText.write.setSplitTrack(this, text, parser, false)
    }

    final override fun setShowingForActionMode(text: String?, parser: JsonParser, isStart: Boolean): TopUpParserResult {
        // Routes to onRetainCustomNonConfigurationInstance with false.
        return getRawText.write.onRetainCustomNonConfigurationInstance(this, text, parser, false)
    }

    final override fun setSplitBackground(text: String?, parser: JsonParser, isStart: Boolean): returnCodeWithoutPrefixNativeGet {
        // Routes to the helper's getLifecycle with false.
        return getRawText.write.getLifecycle(this, text, parser, false)
    }

    final override fun setSplitTrack(text: String?, parser: JsonParser, isStart: Boolean): barcodeTypeNativeGet {
        // Routes to setTextOff with false.
        return getRawText.write.setTextOff(this, text, parser, false)
    }

    final override fun setStackedBackground(text: String?, parser: JsonParser, isStart: Boolean): getParsedString {
        // Routes to getLastCustomNonConfigurationInstance with false.
        return getRawText.write.getLastCustomNonConfigurationInstance(this, text, parser, false)
    }

    final override fun setSubmitButtonEnabled(text: String?, parser: JsonParser, isStart: Boolean): shouldScanCode128 {
        // Routes to setInputType with false.
        return getRawText.write.setInputType(this, text, parser, false)
    }

    final override fun setSubtitle(text: String?, parser: JsonParser, isStart: Boolean): returnCodeWithoutPrefixNativeSet {
        // Routes to onBackPressed with false.
        return getRawText.write.onBackPressed(this, text, parser, false)
    }

    final override fun setSubtitleTextAppearance(text: String?, parser: JsonParser, isStart: Boolean): setEnableCompactParser {
        // Drops the text: setFrameUpdateListener receives null, the parser and false.
        return getRawText.write.setFrameUpdateListener(this, null, parser, false)
    }

    final override fun setSubtitleTextColor(text: String?, parser: JsonParser, isStart: Boolean): documentNumberNativeGet {
        // Routes to setRadius with false.
        return getRawText.write.setRadius(this, text, parser, false)
    }

    final override fun setSuggestionsAdapter(text: String?, parser: JsonParser, isStart: Boolean): shouldScanUpca {
        // Routes to setSwitchMinWidth with false.
        return getRawText.write.setSwitchMinWidth(this, text, parser, false)
    }

    final override fun setSupportActionBar(text: String?, parser: JsonParser, isStart: Boolean): SloveniaReferenceParser1 {
        // Routes to setContentInsetsAbsolute with false.
        return getRawText.write.setContentInsetsAbsolute(this, text, parser, false)
    }

    final override fun setSupportAllCaps(text: String?, parser: JsonParser, isStart: Boolean): getOcrResult {
        // Routes to onDestroy with false.
        return getRawText.write.onDestroy(this, text, parser, false)
    }

    final override fun setSupportBackgroundTintList(text: String?, parser: JsonParser, isStart: Boolean): ImageReturnProcessorResult {
        // Routes to performMenuItemShortcut with false.
        return getRawText.write.performMenuItemShortcut(this, text, parser, false)
    }

    final override fun setSupportBackgroundTintMode(text: String?, parser: JsonParser, isStart: Boolean): ImageReturnProcessorTemplate {
        // Routes to the helper's findViewById with false.
        return getRawText.write.findViewById(this, text, parser, false)
    }

    final override fun setSupportButtonTintList(text: String?, parser: JsonParser, isStart: Boolean): ParserGroupProcessor1 {
        // Routes to onKeyDown with false.
        return getRawText.write.onKeyDown(this, text, parser, false)
    }

    final override fun setSupportButtonTintMode(text: String?, parser: JsonParser, isStart: Boolean): nativeSetParsers {
        // Routes to invalidateOptionsMenu with false.
        return getRawText.write.invalidateOptionsMenu(this, text, parser, false)
    }

    final override fun setSupportCheckMarkTintList(text: String?, parser: JsonParser, isStart: Boolean): Recognizer {
        // Routes to onNightModeChanged with false, producing a Recognizer.
        return getRawText.write.onNightModeChanged(this, text, parser, false)
    }

    final override fun setSupportCheckMarkTintMode(text: String?, parser: JsonParser, isStart: Boolean): ParserGroupProcessorResult {
        // Routes to onLocalesChanged with false.
        return getRawText.write.onLocalesChanged(this, text, parser, false)
    }

    final override fun setSupportCompoundDrawablesTintList(text: String?, parser: JsonParser, isStart: Boolean): shouldEncodeImage {
        // Routes to initDelegate with false.
        return getRawText.write.initDelegate(this, text, parser, false)
    }

    final override fun setSupportCompoundDrawablesTintMode(text: String?, parser: JsonParser, isStart: Boolean): ImageReturnProcessor1 {
        // Routes to the helper's attachBaseContext with false.
        return getRawText.write.attachBaseContext(this, text, parser, false)
    }

    // ---- from piece .5 (open class SwedenSlipCodeParserTemplate : RawParser, getRawText {) ----

    private val MediaSessionCompatResultReceiverWrapper: setExtractDateOfIssue = extractDateOfIssue
    /**
     * The custom getter re-reads minEms with a non-null assertion on every access, so a null
     * constructor argument fails only when read() is called, not at construction.
     */
    private val MediaBrowserCompatMediaItem: setMinEms
        get() = minEms!!
    /**
     * Plain copy of the surname collaborator reference, handed out by
     * MediaBrowserCompatMediaItem().
     */
    private val MediaSessionCompatToken: extractSurnameNativeSet.IconCompatParcelizer = surnameSet

    /**
     * Returned by MediaBrowserCompatCustomActionResultReceiver(); it holds the same object as the
     * overridden endIconMode property.
     */
    internal val read: setEndIconMode = endIconMode
    /**
     * Initialized from jsonFactory, declared earlier in the class body; Kotlin runs property
     * initializers in source order, so moving these aliases above their originals would copy null.
     */
    internal val MediaBrowserCompatItemReceiver: JsonFactory = jsonFactory
    /**
     * Same map instance as metadataMap; read(parser) fills it through the
     * RemoteActionCompatParcelizer() accessor that returns this alias.
     */
    private val MediaMetadataCompat: MutableMap<String, String> = metadataMap
    /**
     * Exposed to Java as a plain public field; reassigning it changes where footer entries are
     * stored and what IconCompatParcelizer(generator) emits, without touching descriptionMap.
     */
    @JvmField
    var MediaDescriptionCompat: MutableMap<String, String> = descriptionMap
    /**
     * Same formatter as dateFormat; the init block, which appears earlier, has already set it to
     * UTC when this copy is taken.
     */
    private val MediaBrowserCompatSearchResultReceiver: SimpleDateFormat = dateFormat

    /**
     * In these overrides both data and json may be null and the flag is ignored; this one calls
     * setSubtitle with false.
     */
    final override fun setSupportImageTintList(data: String?, json: JsonParser?, flag: Boolean): RecognizerTemplate? {
        return getRawText.write.setSubtitle(this, data, json, false)
    }

    /**
     * Hands data and json to setTransitioning with false.
     */
    final override fun setSupportImageTintMode(data: String?, json: JsonParser?, flag: Boolean): RecognizerBundle1? {
        return getRawText.write.setTransitioning(this, data, json, false)
    }

    /**
     * Hands data and json to setMargin with false.
     */
    final override fun setSupportProgress(data: String?, json: JsonParser?, flag: Boolean): SloveniaReferenceParserResult? {
        return getRawText.write.setMargin(this, data, json, false)
    }

    /**
     * Hands data and json to setEmptyVisibility with false.
     */
    final override fun setSupportProgressBarIndeterminate(data: String?, json: JsonParser?, flag: Boolean): SloveniaReferenceParserResult1? {
        return getRawText.write.setEmptyVisibility(this, data, json, false)
    }

    /**
     * Hands data and json to setContentId with false.
     */
    final override fun setSupportProgressBarIndeterminateVisibility(data: String?, json: JsonParser?, flag: Boolean): SwedenAmountParserTemplateResult? {
        return getRawText.write.setContentId(this, data, json, false)
    }

    /**
     * Hands data and json to setPreventCornerOverlap with false.
     */
    final override fun setSupportProgressBarVisibility(data: String?, json: JsonParser?, flag: Boolean): SloveniaReferenceParserTemplateResult? {
        return getRawText.write.setPreventCornerOverlap(this, data, json, false)
    }

    /**
     * Hands data and json to setSwitchPadding with false.
     */
    final override fun setSwitchMinWidth(data: String?, json: JsonParser?, flag: Boolean): BarcodeRecognizer1? {
        return getRawText.write.setSwitchPadding(this, data, json, false)
    }

    /**
     * Hands data and json to setThumbResource with false.
     */
    final override fun setSwitchPadding(data: String?, json: JsonParser?, flag: Boolean): shouldScanUpce? {
        return getRawText.write.setThumbResource(this, data, json, false)
    }

    /**
     * Hands data and json to setThumbDrawable with false.
     */
    final override fun setSwitchTextAppearance(data: String?, json: JsonParser?, flag: Boolean): BarcodeRecognizerResult? {
        return getRawText.write.setThumbDrawable(this, data, json, false)
    }

    /**
     * Hands data and json to setThumbTextPadding with false.
     */
    final override fun setSwitchTypeface(data: String?, json: JsonParser?, flag: Boolean): getStringData? {
        return getRawText.write.setThumbTextPadding(this, data, json, false)
    }

    /**
     * Hands data and json to the helper's addOnNewIntentListener with false.
     */
    final override fun setTabContainer(data: String?, json: JsonParser?, flag: Boolean): RegexParser2? {
        return getRawText.write.addOnNewIntentListener(this, data, json, false)
    }

    /**
     * Drops the data: setImageURI receives null, the parser and false.
     */
    final override fun setTabSelected(data: String?, json: JsonParser?, flag: Boolean): slowerThoroughScanNativeSet? {
        return getRawText.write.setImageURI(this, null, json, false)
    }

    /**
     * Hands data and json to setHasDecor with false.
     */
    final override fun setTextAppearance(data: String?, json: JsonParser?, flag: Boolean): encodedImageNativeGet? {
        return getRawText.write.setHasDecor(this, data, json, false)
    }

    /**
     * Hands data and json to setSupportProgress with false.
     */
    final override fun setTextClassifier(data: String?, json: JsonParser?, flag: Boolean): RecognizerResultState? {
        return getRawText.write.setSupportProgress(this, data, json, false)
    }

    /**
     * Generic route keeping the data, cast to code39NativeGet?.
     */
    final override fun setTextFuture(data: String?, json: JsonParser?, flag: Boolean): code39NativeGet? {
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, data, json, false), -292636823, 292636868, System.currentTimeMillis().toInt()) as code39NativeGet?
    }

    /**
     * Hands data and json to setCompoundDrawablesRelative with false.
     */
    final override fun setTextMetricsParamsCompat(data: String?, json: JsonParser?, flag: Boolean): code128NativeGet? {
        return getRawText.write.setCompoundDrawablesRelative(this, data, json, false)
    }

    /**
     * Hands data and json to setTextOn with false.
     */
    final override fun setTextOff(data: String?, json: JsonParser?, flag: Boolean): rawBytesNativeGet? {
        return getRawText.write.setTextOn(this, data, json, false)
    }

    /**
     * Hands data and json to setThumbTintMode with false.
     */
    final override fun setTextOn(data: String?, json: JsonParser?, flag: Boolean): uncertainNativeGet? {
        return getRawText.write.setThumbTintMode(this, data, json, false)
    }

    /**
     * Hands data and json to the helper's getMenuInflater with false.
     */
    final override fun setTextSize(data: String?, json: JsonParser?, flag: Boolean): ImageReturnProcessorTemplateResult? {
        return getRawText.write.getMenuInflater(this, data, json, false)
    }

    /**
     * Drops the data but keeps the caller's flag for setScaleType.
     */
    final override fun setTheme(data: String?, json: JsonParser?, flag: Boolean): SloveniaReferenceParserTemplate? {
        return getRawText.write.setScaleType(this, null, json, flag)
    }

    /**
     * Hands data and json to setQuery with false.
     */
    final override fun setThreshold(data: String?, json: JsonParser?, flag: Boolean): shouldScanCode39? {
        return getRawText.write.setQuery(this, data, json, false)
    }

    /**
     * Generic route keeping the data, cast to getBarcodeType?.
     */
    final override fun setThumbDrawable(data: String?, json: JsonParser?, flag: Boolean): getBarcodeType? {
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, data, json, false), 289540870, -289540835, System.currentTimeMillis().toInt()) as getBarcodeType?
    }

    /**
     * Drops the data: setNavigationIcon receives null, the parser and false.
     */
    final override fun setThumbResource(data: String?, json: JsonParser?, flag: Boolean): stringDataNativeGet? {
        return getRawText.write.setNavigationIcon(this, null, json, false)
    }

    /**
     * Hands data and json to setTitleMarginEnd with false.
     */
    final override fun setThumbTextPadding(data: String?, json: JsonParser?, flag: Boolean): isUncertain? {
        return getRawText.write.setTitleMarginEnd(this, data, json, false)
    }

    /**
     * Generic route keeping the data, cast to Pdf417RecognizerTemplateResult?.
     */
    final override fun setThumbTintList(data: String?, json: JsonParser?, flag: Boolean): Pdf417RecognizerTemplateResult? {
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, data, json, false), -1077059271, 1077059346, System.currentTimeMillis().toInt()) as Pdf417RecognizerTemplateResult?
    }

    /**
     * Drops the data: setTitleMarginStart receives null, the parser and false.
     */
    final override fun setThumbTintMode(data: String?, json: JsonParser?, flag: Boolean): BarcodeRecognizerResult1? {
        return getRawText.write.setTitleMarginStart(this, null, json, false)
    }

    /**
     * Generic route keeping the data, cast to setRegex?.
     */
    final override fun setTitle(data: String?, json: JsonParser?, flag: Boolean): setRegex? {
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, data, json, false), 2134913933, -2134913881, System.currentTimeMillis().toInt()) as setRegex?
    }

    /**
     * Hands data and json to setContentPadding with false.
     */
    final override fun setTitleMargin(data: String?, json: JsonParser?, flag: Boolean): TextTransformUppercase? {
        return getRawText.write.setContentPadding(this, data, json, false)
    }

    /**
     * Drops the data but keeps the caller's flag for setMinimumHeight.
     */
    final override fun setTitleMarginBottom(data: String?, json: JsonParser?, flag: Boolean): dateOfBirthNativeGet? {
        return getRawText.write.setMinimumHeight(this, null, json, flag)
    }

    /**
     * Generic route that drops the data, cast to dateOfIssueNativeGet?.
     */
    final override fun setTitleMarginEnd(data: String?, json: JsonParser?, flag: Boolean): dateOfIssueNativeGet? {
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, null, json, false), 1122562487, -1122562445, System.currentTimeMillis().toInt()) as dateOfIssueNativeGet?
    }

    /**
     * Drops the data: setCardBackgroundColor receives null, the parser and false.
     */
    final override fun setTitleMarginStart(data: String?, json: JsonParser?, flag: Boolean): addressNativeGet? {
        return getRawText.write.setCardBackgroundColor(this, null, json, false)
    }

    /**
     * Hands data and json to setAllowsGoneWidget with false.
     */
    final override fun setTitleMarginTop(data: String?, json: JsonParser?, flag: Boolean): elementNativeGet? {
        return getRawText.write.setAllowsGoneWidget(this, data, json, false)
    }

    /**
     * Hands data and json to getDefaultViewModelCreationExtras with false.
     */
    final override fun setTitleOptional(data: String?, json: JsonParser?, flag: Boolean): TopUpParser? {
        return getRawText.write.getDefaultViewModelCreationExtras(this, data, json, false)
    }

    /**
     * Hands data and json to setUseCompatPadding with false.
     */
    final override fun setTitleTextAppearance(data: String?, json: JsonParser?, flag: Boolean): dynamicElementsNativeGet? {
        return getRawText.write.setUseCompatPadding(this, data, json, false)
    }

    /**
     * Hands data and json to setType with false.
     */
    final override fun setTitleTextColor(data: String?, json: JsonParser?, flag: Boolean): firstNameNativeGet? {
        return getRawText.write.setType(this, data, json, false)
    }

    /**
     * Drops the data: setTitleMargin receives null, the parser and false.
     */
    final override fun setTrackDrawable(data: String?, json: JsonParser?, flag: Boolean): Pdf417RecognizerResult? {
        return getRawText.write.setTitleMargin(this, null, json, false)
    }

    /**
     * Hands data and json to setTitleMarginTop with false.
     */
    final override fun setTrackResource(data: String?, json: JsonParser?, flag: Boolean): Pdf417RecognizerResult1? {
        return getRawText.write.setTitleMarginTop(this, data, json, false)
    }

    /**
     * Generic route keeping the data, cast to SimNumberRecognizerResult?.
     */
    final override fun setTrackTintList(data: String?, json: JsonParser?, flag: Boolean): SimNumberRecognizerResult? {
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, data, json, false), 250997917, -250997896, System.currentTimeMillis().toInt()) as SimNumberRecognizerResult?
    }

    /**
     * Hands data and json to resetCallback with false.
     */
    final override fun setTrackTintMode(data: String?, json: JsonParser?, flag: Boolean): SimNumberRecognizerTemplate? {
        return getRawText.write.resetCallback(this, data, json, false)
    }

    /**
     * Hands data and json to the helper's getActivityResultRegistry with false.
     */
    final override fun setTransitioning(data: String?, json: JsonParser?, flag: Boolean): RegexParserResult? {
        return getRawText.write.getActivityResultRegistry(this, data, json, false)
    }

    /**
     * Hands data and json to setAutoSizeTextTypeUniformWithPresetSizes with false.
     */
    final override fun setTypeface(data: String?, json: JsonParser?, flag: Boolean): ean8NativeGet? {
        return getRawText.write.setAutoSizeTextTypeUniformWithPresetSizes(this, data, json, false)
    }

    /**
     * Hands data and json to onRequestPermissionsResult with false.
     */
    final override fun setUiOptions(data: String?, json: JsonParser?, flag: Boolean): TopUpParserTemplate? {
        return getRawText.write.onRequestPermissionsResult(this, data, json, false)
    }

    /**
     * Hands data and json to setSupportImageTintList with false.
     */
    final override fun setVerticalGravity(data: String?, json: JsonParser?, flag: Boolean): isAutoScaleDetection? {
        return getRawText.write.setSupportImageTintList(this, data, json, false)
    }

    /**
     * Hands data and json to the helper's initViewTreeOwners with false.
     */
    final override fun setVisibility(data: String?, json: JsonParser?, flag: Boolean): shouldEndWithWhitespace? {
        return getRawText.write.initViewTreeOwners(this, data, json, false)
    }

    /**
     * Drops the data: getSupportCompoundDrawablesTintMode receives null, the parser and false.
     */
    final override fun setWeightSum(data: String?, json: JsonParser?, flag: Boolean): shouldScanInverseNativeSet? {
        return getRawText.write.getSupportCompoundDrawablesTintMode(this, null, json, false)
    }

    /**
     * Hands data and json to onRetainNonConfigurationInstance with false.
     */
    final override fun setWindowCallback(data: String?, json: JsonParser?, flag: Boolean): setTopUpPreset? {
        return getRawText.write.onRetainNonConfigurationInstance(this, data, json, false)
    }

    /**
     * Hands data and json to onMenuItemSelected with false.
     */
    final override fun setWindowTitle(data: String?, json: JsonParser?, flag: Boolean): TopUpParser1? {
        return getRawText.write.onMenuItemSelected(this, data, json, false)
    }

    /**
     * Hands data and json to onCreateInputConnection with false.
     */
    final override fun startActivityForResult(data: String?, json: JsonParser?, flag: Boolean): MacedoniaAccountParser1? {
        return getRawText.write.onCreateInputConnection(this, data, json, false)
    }

    /**
     * Drops the data: getSupportBackgroundTintMode receives null, the parser and false.
     */
    final override fun startIntentSenderForResult(data: String?, json: JsonParser?, flag: Boolean): HungaryPayerIdParser? {
        return getRawText.write.getSupportBackgroundTintMode(this, null, json, false)
    }

    /**
     * Calls the four-argument RemoteActionCompatParcelizer overload with separate arguments, not
     * the array form with fixed integers and time.
     */
    final override fun startSupportActionMode(data: String?, json: JsonParser?, flag: Boolean): regexNativeGet? {
        return getRawText.write.RemoteActionCompatParcelizer(this, data, json, false)
    }

    /**
     * Hands data and json to the helper's four-argument write with false.
     */
    final override fun supportInvalidateOptionsMenu(data: String?, json: JsonParser?, flag: Boolean): RawParserTemplate1? {
        return getRawText.write.write(this, data, json, false)
    }

    /**
     * Generic route keeping the data, cast to rawTextNativeGet?.
     */
    final override fun supportNavigateUpTo(data: String?, json: JsonParser?, flag: Boolean): rawTextNativeGet? {
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, data, json, false), -1149909029, 1149909053, System.currentTimeMillis().toInt()) as rawTextNativeGet?
    }

    /**
     * Hands data and json to the helper's four-argument read with false.
     */
    final override fun supportRequestWindowFeature(data: String?, json: JsonParser?, flag: Boolean): RawParserResult1? {
        return getRawText.write.read(this, data, json, false)
    }

    /**
     * Hands data and json to setGuidelineBegin with false.
     */
    final override fun supportShouldUpRecreateTask(data: String?, json: JsonParser?, flag: Boolean): SwedenAmountParserResult1? {
        return getRawText.write.setGuidelineBegin(this, data, json, false)
    }

    /**
     * Drops the data: setMinHeight receives null, the parser and false, producing a getAge.
     */
    final override fun valueOf(data: String?, json: JsonParser?, flag: Boolean): getAge? {
        return getRawText.write.setMinHeight(this, null, json, false)
    }

    // Looks up the target method once through the dynamic class loader and caches it by key.
    override fun write(code39: String): String {
        // The cast sits outside the try block, so if this instance is not also a
        // setEndIconActivated the ClassCastException reaches the caller directly, without the
        // unwrapping below.
        val activated = this as setEndIconActivated
        try {
            // Argument order must match the parameter types given to getMethod below: the
            // setEndIconActivated first, then the String.
            val list = arrayOf<Any?>(activated, code39)
            // The cache is shared through DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider
            // and keyed by a fixed integer different from the one the two-string overload uses, so
            // each overload keeps its own Method entry.
            var cached = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(-92186863)
            // On a miss the class is resolved and the method looked up; later calls reuse the
            // stored Method and skip both steps.
            if (cached == null) {
                // First loader argument: a constant reduced by the system edge slop shifted right
                // by 16 bits.
                val i = 2086 - (ViewConfiguration.getEdgeSlop() shr 16)
                // Only the sign of this reading is used: a negative value gives -1, zero gives 0
                // and a positive value gives 1, which is then added to the constant.
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                // The loader's result is cast to Class and its public method named read taking
                // (setEndIconActivated, String) is fetched; a missing method raises
                // NoSuchMethodException, which normally has no cause and so is rethrown as is.
                cached = (DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(i,
                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 49,
                        (28354 - TextUtils.lastIndexOf("", '0', 0)).toChar()) as Class<*>)
                        .getMethod("read", setEndIconActivated::class.java, String::class.java)
                // Stored under the same key read above, so the next call finds it.
                DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(-92186863, cached)
            }
            // Static invocation with a null receiver and the array spread into two arguments; the
            // return is cast to String, so a null or non-String result fails here and passes
            // through the catch.
            return (cached as Method).invoke(null, *list) as String
        } catch (e: Throwable) {
            // Method.invoke wraps anything the target throws in InvocationTargetException; taking
            // the cause hands the target's own exception to the caller.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            // Throwables without a cause, such as lookup or cast failures, propagate unchanged.
            throw e
        }
    }

    final override fun write(data: String?, json: JsonParser?, flag: Boolean): AustriaReferenceParser1? {
        return getRawText.write.PlaybackStateCompatCustomAction(this, data, json, false)
    }

    final override fun write(json: JsonParser?): BosniaAndHerzegovinaReferenceParser1? {
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, null, json, true), 1785342022, -1785341945, System.currentTimeMillis().toInt()) as BosniaAndHerzegovinaReferenceParser1?
    }

    final override fun write(data: String?, list: List<SerbiaAccountParserResult1>?): BosniaAndHerzegovinaReferenceParserTemplate? {
        return getRawText.write.IconCompatParcelizer(this, data, list)
    }

    final override fun write(data: String?, other: String?, list: List<SerbiaAccountParserResult1>?): setScanCode128? {
        return getRawText.write.read(this, data, other, list)
    }

    // Looks up the target method once through the dynamic class loader and caches it by key.
    override fun write(code128: String, jsonData: String) {
        // As in the one-string overload, a failed cast here escapes before the try and is not
        // unwrapped.
        val activated = this as setEndIconActivated
        try {
            // Three entries matching the (setEndIconActivated, String, String) parameter list
            // requested from getMethod below.
            val args = arrayOf<Any?>(activated, code128, jsonData)
            // Uses its own cache key, separate from the entry the one-string overload stores.
            var cached = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(1861358640)
            if (cached == null) {
                // resolveSizeAndState with all-zero inputs is added to a constant to form the
                // first loader argument.
                val i = View.resolveSizeAndState(0, 0, 0) + 2086
                // Only the sign of this float matters; it is subtracted from a constant to form
                // the second loader argument.
                val complexToFloat = TypedValue.complexToFloat(0)
                // Fetches the public method named MediaBrowserCompatCustomActionResultReceiver
                // with three parameters from the loaded class.
                cached = (DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(i,
                        50 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                        (TextUtils.indexOf("", '0') + 28356).toChar()) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", setEndIconActivated::class.java,
                                String::class.java, String::class.java)
                // Cached under the key checked above so later calls skip the lookup.
                DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(1861358640, cached)
            }
            (cached as Method).invoke(null, *args)
            // The invoked method's return value is discarded; this overload returns Unit.
            return
        } catch (e: Throwable) {
            // Unwraps InvocationTargetException so callers see the exception the invoked method
            // threw.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            // A throwable with no cause is rethrown as it is.
            throw e
        }
    }

    /**
     * Returns the extractDateOfIssue reference captured at construction; no copy is made.
     */
    final override fun MediaBrowserCompatItemReceiver(): setExtractDateOfIssue {
        return MediaSessionCompatResultReceiverWrapper
    }

    /**
     * Reads the minEms alias, whose getter applies a non-null assertion, so this throws
     * NullPointerException when the constructor received null.
     */
    final override fun read(): setMinEms {
        return MediaBrowserCompatMediaItem
    }

    /**
     * Returns the surname collaborator captured at construction.
     */
    final override fun MediaBrowserCompatMediaItem(): extractSurnameNativeSet.IconCompatParcelizer {
        return MediaSessionCompatToken
    }

    /**
     * Returns the endIconMode value captured at construction.
     */
    final override fun MediaBrowserCompatCustomActionResultReceiver(): setEndIconMode {
        return read
    }

    /**
     * Hands back the JsonFactory created for this instance rather than a new one.
     */
    final override fun MediaDescriptionCompat(): JsonFactory {
        return MediaBrowserCompatItemReceiver
    }

    /**
     * Not final, so a subclass can redirect where read(parser) stores entries; by default it
     * returns the metadata map.
     */
    override fun RemoteActionCompatParcelizer(): MutableMap<String, String> = MediaMetadataCompat

    /**
     * Returns the UTC formatter itself, so callers share its mutable state.
     */
    final override fun MediaMetadataCompat(): SimpleDateFormat {
        return MediaBrowserCompatSearchResultReceiver
    }

    /**
     * Adds or replaces one footer entry, so a repeated key keeps only its last value; nothing in
     * this class removes entries, so each one appears in every later
     * IconCompatParcelizer(generator) output.
     */
    override fun RemoteActionCompatParcelizer(errorData: String, value: String) {
        MediaDescriptionCompat[errorData] = value
    }

    /**
     * Opens the top-level JSON object, which stays open until IconCompatParcelizer(generator) ends
     * it; headers from RemoteActionCompatParcelizer(headers, generator) must be written in
     * between.
     */
    final override fun write(name: String, jsonGenerator: JsonGenerator) {
        jsonGenerator.writeStartObject()
        // Written before any headers or footers, so it is the first field of the object.
        jsonGenerator.writeStringField("jsonrpc", "2.1")
    }

    /**
     * Completes the object opened by write(name, generator): optional footers, then the id, then
     * the end marker, then closing the generator.
     */
    final override fun IconCompatParcelizer(jsonGenerator: JsonGenerator) {
        // Reads whatever map the MediaDescriptionCompat field points to at call time, so
        // reassigning that field changes what is emitted.
        val footers = MediaDescriptionCompat
        // An empty map writes no footers key at all rather than an empty object.
        if (!footers.isEmpty()) {
            jsonGenerator.writeFieldName("footers")
            // This writeStartObject overload opens the nested object and records the string only
            // as the generator's current value; the string is not written to the output.
            jsonGenerator.writeStartObject("footers")
            for ((key, value) in footers) {
                // Each entry becomes a string field in map iteration order, which for the default
                // mutableMapOf map is insertion order; entries a=1 then b=2 give
                // "footers":{"a":"1","b":"2"}.
                jsonGenerator.writeStringField(key, value)
            }
            jsonGenerator.writeEndObject()
        }
        // A fixed id of 0 follows the footers; no other id can be passed here.
        jsonGenerator.writeNumberField("id", 0L)
        // Closes the top-level object; Jackson rejects an end marker that has no matching start,
        // so write(name, generator) must have run first.
        jsonGenerator.writeEndObject()
        // Closing the generator flushes it and, with Jackson's default settings, closes its target
        // too, so nothing can be written afterwards.
        jsonGenerator.close()
    }

    /**
     * Writes the given headers as a nested headers object inside the currently open object; it
     * neither opens nor closes the outer object, so it belongs between write(name, generator) and
     * IconCompatParcelizer(generator).
     */
    final override fun RemoteActionCompatParcelizer(headers: Map<String, String>, jsonGenerator: JsonGenerator) {
        // No headers key is produced when the map is empty.
        if (headers.isNotEmpty()) {
            jsonGenerator.writeFieldName("headers")
            jsonGenerator.writeStartObject("headers")
            for ((key, value) in headers) {
                // Header values are written as JSON strings in the map's iteration order.
                jsonGenerator.writeStringField(key, value)
            }
            jsonGenerator.writeEndObject()
        }
    }

    /**
     * Expects the parser to sit just after the opening START_OBJECT; each following token's
     * current name and text are copied into the map from RemoteActionCompatParcelizer().
     */
    final override fun read(parser: JsonParser) {
        // The first END_OBJECT ends the loop, including one closing a nested object, so only a
        // flat object is read through to its end.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            // Fetched on each pass; with the default accessor it is the same metadata map every
            // time.
            val map = RemoteActionCompatParcelizer()
            val fieldName: String = parser.currentName
            val valueAsString: String = parser.text
            // For {"mode":"fast"}, the FIELD_NAME token first stores mode→mode, then the string
            // value token overwrites it with mode→fast, so only the value remains.
            map[fieldName] = valueAsString
        }
    }
}
