package o

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.lang.reflect.Method
import java.text.SimpleDateFormat

/**
 * Holds the collaborators handed back by the getters below, plus two string maps. Each parser
 * override forwards to getRawText.write with this instance as the first argument. The
 * JsonGenerator methods together write one object: "jsonrpc":"2.1", an optional "footers" object,
 * then "id":0.
 */
open class SwedenSlipCodeParserTemplate : RawParser, getRawText {
    private val MediaSessionCompatResultReceiverWrapper: setExtractDateOfIssue
    private val MediaBrowserCompatMediaItem: setMinEms
    private val MediaSessionCompatToken: extractSurnameNativeSet.IconCompatParcelizer

    internal val read: setEndIconMode
    internal val MediaBrowserCompatItemReceiver: JsonFactory
    /**
     * Filled by read(parser) through RemoteActionCompatParcelizer(). A later entry with the same
     * key replaces the earlier one.
     */
    private val MediaMetadataCompat: MutableMap<String, String>
    @JvmField
    var MediaDescriptionCompat: MutableMap<String, String>
    private val MediaBrowserCompatSearchResultReceiver: SimpleDateFormat

    companion object

    /**
     * Forwards data and json unchanged but always passes false, whatever flag the caller gave.
     * Most overrides below follow this pattern.
     */
    final override fun setSupportImageTintList(data: String?, json: JsonParser?, flag: Boolean): RecognizerTemplate? {
        return getRawText.write.setSubtitle(this, data, json, false)
    }

    final override fun setSupportImageTintMode(data: String?, json: JsonParser?, flag: Boolean): RecognizerBundle1? {
        return getRawText.write.setTransitioning(this, data, json, false)
    }

    final override fun setSupportProgress(data: String?, json: JsonParser?, flag: Boolean): SloveniaReferenceParserResult? {
        return getRawText.write.setMargin(this, data, json, false)
    }

    final override fun setSupportProgressBarIndeterminate(data: String?, json: JsonParser?, flag: Boolean): SloveniaReferenceParserResult1? {
        return getRawText.write.setEmptyVisibility(this, data, json, false)
    }

    final override fun setSupportProgressBarIndeterminateVisibility(data: String?, json: JsonParser?, flag: Boolean): SwedenAmountParserTemplateResult? {
        return getRawText.write.setContentId(this, data, json, false)
    }

    final override fun setSupportProgressBarVisibility(data: String?, json: JsonParser?, flag: Boolean): SloveniaReferenceParserTemplateResult? {
        return getRawText.write.setPreventCornerOverlap(this, data, json, false)
    }

    final override fun setSwitchMinWidth(data: String?, json: JsonParser?, flag: Boolean): BarcodeRecognizer1? {
        return getRawText.write.setSwitchPadding(this, data, json, false)
    }

    final override fun setSwitchPadding(data: String?, json: JsonParser?, flag: Boolean): shouldScanUpce? {
        return getRawText.write.setThumbResource(this, data, json, false)
    }

    final override fun setSwitchTextAppearance(data: String?, json: JsonParser?, flag: Boolean): BarcodeRecognizerResult? {
        return getRawText.write.setThumbDrawable(this, data, json, false)
    }

    final override fun setSwitchTypeface(data: String?, json: JsonParser?, flag: Boolean): getStringData? {
        return getRawText.write.setThumbTextPadding(this, data, json, false)
    }

    final override fun setTabContainer(data: String?, json: JsonParser?, flag: Boolean): RegexParser2? {
        return getRawText.write.addOnNewIntentListener(this, data, json, false)
    }

    final override fun setTabSelected(data: String?, json: JsonParser?, flag: Boolean): slowerThoroughScanNativeSet? {
        // Forwards null in place of data, so the caller's data is ignored here.
        return getRawText.write.setImageURI(this, null, json, false)
    }

    final override fun setTextAppearance(data: String?, json: JsonParser?, flag: Boolean): encodedImageNativeGet? {
        return getRawText.write.setHasDecor(this, data, json, false)
    }

    final override fun setTextClassifier(data: String?, json: JsonParser?, flag: Boolean): RecognizerResultState? {
        return getRawText.write.setSupportProgress(this, data, json, false)
    }

    final override fun setTextFuture(data: String?, json: JsonParser?, flag: Boolean): code39NativeGet? {
        // This array form also passes fixed key values and the current time truncated to Int, so
        // that last argument differs from call to call.
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, data, json, false), -292636823, 292636868, System.currentTimeMillis().toInt()) as code39NativeGet?
    }

    final override fun setTextMetricsParamsCompat(data: String?, json: JsonParser?, flag: Boolean): code128NativeGet? {
        return getRawText.write.setCompoundDrawablesRelative(this, data, json, false)
    }

    final override fun setTextOff(data: String?, json: JsonParser?, flag: Boolean): rawBytesNativeGet? {
        return getRawText.write.setTextOn(this, data, json, false)
    }

    final override fun setTextOn(data: String?, json: JsonParser?, flag: Boolean): uncertainNativeGet? {
        return getRawText.write.setThumbTintMode(this, data, json, false)
    }

    final override fun setTextSize(data: String?, json: JsonParser?, flag: Boolean): ImageReturnProcessorTemplateResult? {
        return getRawText.write.getMenuInflater(this, data, json, false)
    }

    final override fun setTheme(data: String?, json: JsonParser?, flag: Boolean): SloveniaReferenceParserTemplate? {
        // One of the few overrides that forwards the caller's flag instead of false.
        return getRawText.write.setScaleType(this, null, json, flag)
    }

    final override fun setThreshold(data: String?, json: JsonParser?, flag: Boolean): shouldScanCode39? {
        return getRawText.write.setQuery(this, data, json, false)
    }

    final override fun setThumbDrawable(data: String?, json: JsonParser?, flag: Boolean): getBarcodeType? {
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, data, json, false), 289540870, -289540835, System.currentTimeMillis().toInt()) as getBarcodeType?
    }

    final override fun setThumbResource(data: String?, json: JsonParser?, flag: Boolean): stringDataNativeGet? {
        return getRawText.write.setNavigationIcon(this, null, json, false)
    }

    final override fun setThumbTextPadding(data: String?, json: JsonParser?, flag: Boolean): isUncertain? {
        return getRawText.write.setTitleMarginEnd(this, data, json, false)
    }

    final override fun setThumbTintList(data: String?, json: JsonParser?, flag: Boolean): Pdf417RecognizerTemplateResult? {
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, data, json, false), -1077059271, 1077059346, System.currentTimeMillis().toInt()) as Pdf417RecognizerTemplateResult?
    }

    final override fun setThumbTintMode(data: String?, json: JsonParser?, flag: Boolean): BarcodeRecognizerResult1? {
        return getRawText.write.setTitleMarginStart(this, null, json, false)
    }

    final override fun setTitle(data: String?, json: JsonParser?, flag: Boolean): setRegex? {
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, data, json, false), 2134913933, -2134913881, System.currentTimeMillis().toInt()) as setRegex?
    }

    final override fun setTitleMargin(data: String?, json: JsonParser?, flag: Boolean): UsdlRecognizer1? {
        return getRawText.write.setContentPadding(this, data, json, false)
    }

    final override fun setTitleMarginBottom(data: String?, json: JsonParser?, flag: Boolean): dateOfBirthNativeGet? {
        return getRawText.write.setMinimumHeight(this, null, json, flag)
    }

    final override fun setTitleMarginEnd(data: String?, json: JsonParser?, flag: Boolean): dateOfIssueNativeGet? {
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, null, json, false), 1122562487, -1122562445, System.currentTimeMillis().toInt()) as dateOfIssueNativeGet?
    }

    final override fun setTitleMarginStart(data: String?, json: JsonParser?, flag: Boolean): addressNativeGet? {
        return getRawText.write.setCardBackgroundColor(this, null, json, false)
    }

    final override fun setTitleMarginTop(data: String?, json: JsonParser?, flag: Boolean): elementNativeGet? {
        return getRawText.write.setAllowsGoneWidget(this, data, json, false)
    }

    final override fun setTitleOptional(data: String?, json: JsonParser?, flag: Boolean): TopUpParser? {
        return getRawText.write.getDefaultViewModelCreationExtras(this, data, json, false)
    }

    final override fun setTitleTextAppearance(data: String?, json: JsonParser?, flag: Boolean): dynamicElementsNativeGet? {
        return getRawText.write.setUseCompatPadding(this, data, json, false)
    }

    final override fun setTitleTextColor(data: String?, json: JsonParser?, flag: Boolean): firstNameNativeGet? {
        return getRawText.write.setType(this, data, json, false)
    }

    final override fun setTrackDrawable(data: String?, json: JsonParser?, flag: Boolean): Pdf417RecognizerResult? {
        return getRawText.write.setTitleMargin(this, null, json, false)
    }

    final override fun setTrackResource(data: String?, json: JsonParser?, flag: Boolean): Pdf417RecognizerResult1? {
        return getRawText.write.setTitleMarginTop(this, data, json, false)
    }

    final override fun setTrackTintList(data: String?, json: JsonParser?, flag: Boolean): SimNumberRecognizerResult? {
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, data, json, false), 250997917, -250997896, System.currentTimeMillis().toInt()) as SimNumberRecognizerResult?
    }

    final override fun setTrackTintMode(data: String?, json: JsonParser?, flag: Boolean): SimNumberRecognizerTemplate? {
        return getRawText.write.resetCallback(this, data, json, false)
    }

    final override fun setTransitioning(data: String?, json: JsonParser?, flag: Boolean): RegexParserResult? {
        return getRawText.write.getActivityResultRegistry(this, data, json, false)
    }

    final override fun setTypeface(data: String?, json: JsonParser?, flag: Boolean): ean8NativeGet? {
        return getRawText.write.setAutoSizeTextTypeUniformWithPresetSizes(this, data, json, false)
    }

    final override fun setUiOptions(data: String?, json: JsonParser?, flag: Boolean): TopUpParserTemplate? {
        return getRawText.write.onRequestPermissionsResult(this, data, json, false)
    }

    final override fun setVerticalGravity(data: String?, json: JsonParser?, flag: Boolean): isAutoScaleDetection? {
        return getRawText.write.setSupportImageTintList(this, data, json, false)
    }

    final override fun setVisibility(data: String?, json: JsonParser?, flag: Boolean): shouldEndWithWhitespace? {
        return getRawText.write.initViewTreeOwners(this, data, json, false)
    }

    final override fun setWeightSum(data: String?, json: JsonParser?, flag: Boolean): shouldScanInverseNativeSet? {
        return getRawText.write.getSupportCompoundDrawablesTintMode(this, null, json, false)
    }

    final override fun setWindowCallback(data: String?, json: JsonParser?, flag: Boolean): setTopUpPreset? {
        return getRawText.write.onRetainNonConfigurationInstance(this, data, json, false)
    }

    final override fun setWindowTitle(data: String?, json: JsonParser?, flag: Boolean): TopUpParser1? {
        return getRawText.write.onMenuItemSelected(this, data, json, false)
    }

    final override fun startActivityForResult(data: String?, json: JsonParser?, flag: Boolean): MacedoniaAccountParser1? {
        return getRawText.write.onCreateInputConnection(this, data, json, false)
    }

    final override fun startIntentSenderForResult(data: String?, json: JsonParser?, flag: Boolean): HungaryPayerIdParser? {
        return getRawText.write.getSupportBackgroundTintMode(this, null, json, false)
    }

    final override fun startSupportActionMode(data: String?, json: JsonParser?, flag: Boolean): regexNativeGet? {
        return getRawText.write.RemoteActionCompatParcelizer(this, data, json, false)
    }

    final override fun supportInvalidateOptionsMenu(data: String?, json: JsonParser?, flag: Boolean): RawParserTemplate1? {
        return getRawText.write.write(this, data, json, false)
    }

    final override fun supportNavigateUpTo(data: String?, json: JsonParser?, flag: Boolean): rawTextNativeGet? {
        return getRawText.write.RemoteActionCompatParcelizer(arrayOf<Any?>(this, data, json, false), -1149909029, 1149909053, System.currentTimeMillis().toInt()) as rawTextNativeGet?
    }

    final override fun supportRequestWindowFeature(data: String?, json: JsonParser?, flag: Boolean): RawParserResult1? {
        return getRawText.write.read(this, data, json, false)
    }

    final override fun supportShouldUpRecreateTask(data: String?, json: JsonParser?, flag: Boolean): SwedenAmountParserResult1? {
        return getRawText.write.setGuidelineBegin(this, data, json, false)
    }

    final override fun valueOf(data: String?, json: JsonParser?, flag: Boolean): getAge? {
        return getRawText.write.setMinHeight(this, null, json, false)
    }

    // Looks up the target method once through the dynamic class loader and caches it by key.
    override fun write(code39: String): String {
        // This cast sits outside the try, so a ClassCastException reaches the caller without the
        // unwrapping below.
        val activated = this as setEndIconActivated
        try {
            val list = arrayOf<Any?>(activated, code39)
            // The first call for this key resolves the Method, and later calls reuse the cached
            // one. The key must differ from every other cached entry, such as the one in
            // write(code128, jsonData).
            var cached = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(-92186863)
            if (cached == null) {
                val i = 2086 - (ViewConfiguration.getEdgeSlop() shr 16)
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                // getMethod throws NoSuchMethodException if the loaded class has no matching
                // "read". That exception has no cause, so it is rethrown as is.
                cached = (DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(i,
                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 49,
                        (28354 - TextUtils.lastIndexOf("", '0', 0)).toChar()) as Class<*>)
                        .getMethod("read", setEndIconActivated::class.java, String::class.java)
                // Cached so the class lookup runs only while no entry exists for this key.
                DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(-92186863, cached)
            }
            // A null receiver means the target is a static method. A null or non-String result
            // throws at the cast.
            return (cached as Method).invoke(null, *list) as String
        } catch (e: Throwable) {
            // Method.invoke wraps the callee's exception in InvocationTargetException. Rethrowing
            // the cause gives callers the callee's own exception. Any other throwable that carries
            // a cause is unwrapped the same way.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }

    final override fun write(data: String?, json: JsonParser?, flag: Boolean): AustriaReferenceParser1? {
        return getRawText.write.PlaybackStateCompatCustomAction(this, data, json, false)
    }

    final override fun write(json: JsonParser?): BosniaAndHerzegovinaReferenceParser1? {
        // This is the only forwarding call here that passes true as the flag, with null data.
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
        val activated = this as setEndIconActivated
        try {
            val args = arrayOf<Any?>(activated, code128, jsonData)
            // Same lookup-and-cache scheme as write(code39), under its own key and for a
            // three-parameter method.
            var cached = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(1861358640)
            if (cached == null) {
                val i = View.resolveSizeAndState(0, 0, 0) + 2086
                val complexToFloat = TypedValue.complexToFloat(0)
                cached = (DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(i,
                        50 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                        (TextUtils.indexOf("", '0') + 28356).toChar()) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", setEndIconActivated::class.java,
                                String::class.java, String::class.java)
                DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(1861358640, cached)
            }
            (cached as Method).invoke(null, *args)
            // The invoked method's return value is discarded.
            return
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }

    final override fun MediaBrowserCompatItemReceiver(): setExtractDateOfIssue {
        return MediaSessionCompatResultReceiverWrapper
    }

    final override fun read(): setMinEms {
        return MediaBrowserCompatMediaItem
    }

    final override fun MediaBrowserCompatMediaItem(): extractSurnameNativeSet.IconCompatParcelizer {
        return MediaSessionCompatToken
    }

    final override fun MediaBrowserCompatCustomActionResultReceiver(): setEndIconMode {
        return read
    }

    final override fun MediaDescriptionCompat(): JsonFactory {
        return MediaBrowserCompatItemReceiver
    }

    override fun RemoteActionCompatParcelizer(): MutableMap<String, String> = MediaMetadataCompat

    final override fun MediaMetadataCompat(): SimpleDateFormat {
        return MediaBrowserCompatSearchResultReceiver
    }

    override fun RemoteActionCompatParcelizer(errorData: String, value: String) {
        MediaDescriptionCompat[errorData] = value
    }

    /**
     * Opens the top-level object and leaves it open. IconCompatParcelizer must run afterwards to
     * close it. name is not written.
     */
    final override fun write(name: String, jsonGenerator: JsonGenerator) {
        jsonGenerator.writeStartObject()
        jsonGenerator.writeStringField("jsonrpc", "2.1")
    }

    final override fun IconCompatParcelizer(jsonGenerator: JsonGenerator) {
        val footers = MediaDescriptionCompat
        // When the footers map is empty, no "footers" field is written at all.
        if (!footers.isEmpty()) {
            jsonGenerator.writeFieldName("footers")
            // The field name comes from writeFieldName above. The string passed here is only set
            // as the generator's current value and is not emitted.
            jsonGenerator.writeStartObject("footers")
            for ((key, value) in footers) {
                jsonGenerator.writeStringField(key, value)
            }
            jsonGenerator.writeEndObject()
        }
        // The id is always 0.
        jsonGenerator.writeNumberField("id", 0L)
        jsonGenerator.writeEndObject()
        // Closes the generator, so nothing more can be written to it after this call.
        jsonGenerator.close()
    }

    final override fun RemoteActionCompatParcelizer(headers: Map<String, String>, jsonGenerator: JsonGenerator) {
        // An empty header map writes nothing.
        if (headers.isNotEmpty()) {
            jsonGenerator.writeStartObject("headers")
            for ((key, value) in headers) {
                jsonGenerator.writeStringField(key, value)
            }
            jsonGenerator.writeEndObject()
        }
    }

    final override fun read(parser: JsonParser) {
        // Expects the parser positioned just after an opening brace. Each token is stored under
        // the current field name. A field-name token first stores the name as its own value, and
        // the value token that follows overwrites it. For {"a":"1"} the map ends with a -> 1.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val map = RemoteActionCompatParcelizer()
            val fieldName: String = parser.currentName
            val valueAsString: String = parser.text
            map[fieldName] = valueAsString
        }
    }

}
