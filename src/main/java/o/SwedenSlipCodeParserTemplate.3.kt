package o

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonParser
import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat

// Each read is handed to the shared implementations in getRawText.write; some go through its id-based dispatcher.
open class SwedenSlipCodeParserTemplate : RawParser, getRawText {
    internal val read: setEndIconMode

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readCzechiaVariabilniSymbolParserResult1(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): CzechiaVariabilniSymbolParserResult1 {
        // The flag argument is dropped and false is always passed on. Callers cannot change the
        // shared read's behaviour through this parameter. The same applies to every read here
        // except readGetSimNumber and readGetPayerID.
        return getRawText.write.readCzechiaVariabilniSymbolParserResult1(this, name, parser, false)
    }

    /**
     * All reads are final overrides, so a subclass of this open class cannot replace any of them.
     * Changing one means changing the shared implementation instead.
     */
    final override fun readGermanyReferenceParserTemplate(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): GermanyReferenceParserTemplate {
        return getRawText.write.readGermanyReferenceParserTemplate(this, name, parser, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readGermanyReferenceParserTemplateResult(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): GermanyReferenceParserTemplateResult {
        return getRawText.write.readGermanyReferenceParserTemplateResult(this, name, parser, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readSerbiaReferenceParser1(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): SerbiaReferenceParser1 {
        return getRawText.write.readSerbiaReferenceParser1(this, name, parser, false)
    }

    final override fun readSerbiaReferenceParserTemplateResult(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): SerbiaReferenceParserTemplateResult {
        return getRawText.write.readSerbiaReferenceParserTemplateResult(this, name, parser, false)
    }

    final override fun readPreferMod97ReferenceNativeSet(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): preferMod97ReferenceNativeSet {
        return getRawText.write.readPreferMod97ReferenceNativeSet(this, name, parser, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readSetPreferMod97Reference(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): setPreferMod97Reference {
        // Unlike most reads, the caller's name is not forwarded here; the shared read always
        // receives null.
        return getRawText.write.readSetPreferMod97Reference(this, null, parser, false)
    }

    final override fun readSerbiaReferenceParserResult(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): SerbiaReferenceParserResult {
        // This goes through the id-based dispatcher instead of a named method. The argument array
        // must keep the order (this, name, parser, flag), and the two integers select the target.
        // The result is cast without a check, so an id that yields a different type fails here
        // with ClassCastException.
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
    ): SloveniaReferenceParser {
        return getRawText.write.readSloveniaReferenceParser(this, name, parser, false)
    }

    final override fun readGetRecognizers(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): getRecognizers {
        return getRawText.write.readGetRecognizers(this, name, parser, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readSerbiaReferenceParserResult1(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): SerbiaReferenceParserResult1 {
        return getRawText.write.readSerbiaReferenceParserResult1(this, name, parser, false)
    }

    final override fun readHungaryAccountParser(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): HungaryAccountParser {
        // Same dispatcher contract as readSerbiaReferenceParserResult: argument order (this, name,
        // parser, false), an id pair, a truncated timestamp, and an unchecked cast to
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
        return getRawText.write.readSerbiaReferenceParserTemplate(this, name, parser, false)
    }

    final override fun readSwedenAmountParser(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): SwedenAmountParser {
        // Dispatched by id rather than by a named call. The cast to SwedenAmountParser is
        // unchecked, so the id pair and the return type must change together.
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
        return getRawText.write.readHungaryAccountParserTemplate(this, name, parser, false)
    }

    final override fun readMacedoniaAccountParserTemplateResult(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): MacedoniaAccountParserTemplateResult {
        // The name is replaced with null before the call, so whatever the caller passes is
        // ignored.
        return getRawText.write.readMacedoniaAccountParserTemplateResult(this, null, parser, false)
    }

    final override fun readAustriaReferenceParserResult(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): AustriaReferenceParserResult {
        return getRawText.write.readAustriaReferenceParserResult(this, name, parser, false)
    }

    /**
     * No parser or flag is involved; the list is handed over as given. A null or empty list
     * reaches the shared read unchanged.
     */
    final override fun readBosniaAndHerzegovinaReferenceParserTemplate(
        name: String?,
        list: List<SerbiaAccountParserResult1>?
    ): BosniaAndHerzegovinaReferenceParserTemplate {
        return getRawText.write.readBosniaAndHerzegovinaReferenceParserTemplate(this, name, list)
    }

    /**
     * start and end are forwarded without any range or ordering check. Any validation against the
     * list, such as start <= end or bounds, happens only in the shared read.
     */
    final override fun readSerbiaAccountParserTemplateResult(
        name: String?,
        start: Int,
        end: Int,
        list: List<SerbiaAccountParserResult1>?
    ): SerbiaAccountParserTemplateResult {
        return getRawText.write.readSerbiaAccountParserTemplateResult(this, name, start, end, list)
    }

    /**
     * Only the name is passed, so this read depends on no JSON input.
     */
    final override fun readIsUncertain(name: String?): isUncertain {
        return getRawText.write.readIsUncertain(this, name)
    }

    /**
     * This is the only write here. A false flag is inserted between result and generator, which is
     * a different argument order from the reads. A null result or generator is passed on
     * unchecked.
     */
    final override fun writeSerbiaAccountParserResult1(
        result: SerbiaAccountParserResult1?,
        generator: JsonGenerator?
    ) {
        getRawText.write.writeSerbiaAccountParserResult1(this, result, false, generator)
    }

    final override fun readGermanyReferenceParserResult1(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): GermanyReferenceParserResult1 {
        // Dispatched by id. The cast to GermanyReferenceParserResult1 is unchecked, so the id pair
        // and the return type must stay in step.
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
        return getRawText.write.readHungaryAccountParser1(this, name, parser, false)
    }

    final override fun readGermanyReferenceParserResult(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): GermanyReferenceParserResult {
        return getRawText.write.readGermanyReferenceParserResult(this, name, parser, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readHungaryAccountParserResult(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): HungaryAccountParserResult {
        return getRawText.write.readHungaryAccountParserResult(this, name, parser, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readHungaryAccountParserResult1(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): HungaryAccountParserResult1 {
        return getRawText.write.readHungaryAccountParserResult1(this, name, parser, false)
    }

    final override fun readHungaryPayerIdParserResult(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): HungaryPayerIdParserResult {
        // The caller's name is not forwarded; the shared read always receives null.
        return getRawText.write.readHungaryPayerIdParserResult(this, null, parser, false)
    }

    final override fun readHungaryAccountParserTemplateResult(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): HungaryAccountParserTemplateResult {
        return getRawText.write.readHungaryAccountParserTemplateResult(this, name, parser, false)
    }

    final override fun readGetPayerID(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): getPayerID {
        // Both the name and the flag differ from the usual pattern here. The name is replaced with
        // null, while the caller's flag is forwarded into the dispatcher instead of false.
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
        // Dispatched with a null name and a false flag. The result is cast to
        // HungaryPayerIdParserResult1 without a check.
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
        return getRawText.write.readNameSuffixNativeGet(this, name, parser, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readAllowNoPrefixNativeSet(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): allowNoPrefixNativeSet {
        return getRawText.write.readAllowNoPrefixNativeSet(this, name, parser, false)
    }

    final override fun readAllowNoPrefixNativeGet(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): allowNoPrefixNativeGet {
        // Dispatched by id with the caller's name and a false flag. The unchecked cast ties the id
        // pair to allowNoPrefixNativeGet.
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
        return getRawText.write.readVinParserResult(this, name, parser, false)
    }

    final override fun readRecognizerBundleFrameQualityEstimationMode(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): RecognizerBundleFrameQualityEstimationMode {
        // Dispatched by id. As with the others, the cast to
        // RecognizerBundleFrameQualityEstimationMode fails with ClassCastException if the selected
        // target returns another type.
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
        return getRawText.write.readGetEncodedImage(this, name, parser, false)
    }

    final override fun readUncertainDecodingNativeSet(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): uncertainDecodingNativeSet {
        return getRawText.write.readUncertainDecodingNativeSet(this, name, parser, false)
    }

    final override fun readDataMatrixNativeSet(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): dataMatrixNativeSet {
        return getRawText.write.readDataMatrixNativeSet(this, name, parser, false)
    }

    final override fun readSetScanEan13(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): setScanEan13 {
        // The caller's name is not forwarded; null is always passed.
        return getRawText.write.readSetScanEan13(this, null, parser, false)
    }

    final override fun readNullQuietZoneAllowedNativeGet(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): nullQuietZoneAllowedNativeGet {
        return getRawText.write.readNullQuietZoneAllowedNativeGet(this, name, parser, false)
    }

    @Throws(JsonParseException::class, setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readGetRawImage(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): getRawImage {
        return getRawText.write.readGetRawImage(this, name, parser, false)
    }

    final override fun readParserGroupProcessor(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): ParserGroupProcessor {
        return getRawText.write.readParserGroupProcessor(this, name, parser, false)
    }

    final override fun readImageReturnProcessorResult1(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): ImageReturnProcessorResult1 {
        return getRawText.write.readImageReturnProcessorResult1(this, name, parser, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readSimNumberRecognizer(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): SimNumberRecognizer {
        // The name is replaced with null before delegating.
        return getRawText.write.readSimNumberRecognizer(this, null, parser, false)
    }

    final override fun readProcessor(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): Processor {
        return getRawText.write.readProcessor(this, name, parser, false)
    }

    final override fun readEndWithWhitespaceNativeGet(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): endWithWhitespaceNativeGet {
        return getRawText.write.readEndWithWhitespaceNativeGet(this, name, parser, false)
    }

    final override fun readItfNativeSet(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): itfNativeSet {
        return getRawText.write.readItfNativeSet(this, name, parser, false)
    }

    final override fun readEan8NativeSet(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): ean8NativeSet {
        return getRawText.write.readEan8NativeSet(this, name, parser, false)
    }

    final override fun readGetParsers(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): getParsers {
        return getRawText.write.readGetParsers(this, name, parser, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readHighResImagesBundle(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): HighResImagesBundle {
        return getRawText.write.readHighResImagesBundle(this, name, parser, false)
    }

    @Throws(JsonParseException::class, setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readEndWithWhitespaceNativeSet(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): endWithWhitespaceNativeSet {
        return getRawText.write.readEndWithWhitespaceNativeSet(this, name, parser, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readGetRegex(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): getRegex {
        return getRawText.write.readGetRegex(this, name, parser, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readGetSimNumber(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): getSimNumber {
        // This is the only named read that forwards the caller's flag instead of forcing false.
        return getRawText.write.readGetSimNumber(this, name, parser, flag)
    }

    final override fun readSimNumberNativeGet(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): simNumberNativeGet {
        // The name is replaced with null before delegating.
        return getRawText.write.readSimNumberNativeGet(this, null, parser, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readIsUncertainDecoding(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): isUncertainDecoding {
        return getRawText.write.readIsUncertainDecoding(this, name, parser, false)
    }

    @Throws(JsonParseException::class, setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readVinParserTemplate(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): VinParserTemplate {
        return getRawText.write.readVinParserTemplate(this, name, parser, false)
    }

    final override fun readEncodeImageNativeSet(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): encodeImageNativeSet {
        // Dispatched by id, with an unchecked cast to encodeImageNativeSet.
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
        return getRawText.write.readCode128NativeSet(this, name, parser, false)
    }

    @Throws(JsonParseException::class, setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readBarcodeData(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): BarcodeData {
        return getRawText.write.readBarcodeData(this, name, parser, false)
    }

    final override fun readShouldStartWithWhitespace(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): shouldStartWithWhitespace {
        return getRawText.write.readShouldStartWithWhitespace(this, name, parser, false)
    }

    final override fun readSimNumberRecognizerTemplateResult(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): SimNumberRecognizerTemplateResult {
        return getRawText.write.readSimNumberRecognizerTemplateResult(this, name, parser, false)
    }

    final override fun readSimNumberRecognizerResult1(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): SimNumberRecognizerResult1 {
        return getRawText.write.readSimNumberRecognizerResult1(this, name, parser, false)
    }

    final override fun readUsdlKeys(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): UsdlKeys {
        // The caller's name is not forwarded; null is always passed.
        return getRawText.write.readUsdlKeys(this, null, parser, false)
    }

    final override fun readUsdlRecognizer(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): UsdlRecognizer {
        return getRawText.write.readUsdlRecognizer(this, name, parser, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readHungaryPayerIdParser1(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): HungaryPayerIdParser1 {
        return getRawText.write.readHungaryPayerIdParser1(this, name, parser, false)
    }

    @Throws(setEndIconActivated.MediaBrowserCompatCustomActionResultReceiver::class)
    final override fun readSetEncodeImage(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): setEncodeImage {
        return getRawText.write.readSetEncodeImage(this, name, parser, false)
    }

    final override fun readRegexParserResult1(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): RegexParserResult1 {
        return getRawText.write.readRegexParserResult1(this, name, parser, false)
    }

    final override fun readCode39NativeSet(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): code39NativeSet {
        return getRawText.write.readCode39NativeSet(this, name, parser, false)
    }

    final override fun readTopUpPreset(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): TopUpPreset {
        return getRawText.write.readTopUpPreset(this, name, parser, false)
    }

    final override fun readQrcodeNativeGet(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): qrcodeNativeGet {
        // The caller's name is not forwarded; null is always passed.
        return getRawText.write.readQrcodeNativeGet(this, null, parser, false)
    }

    final override fun readAmountFormat(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): AmountFormat {
        // Dispatched with a null name. The result is cast to AmountFormat, so the id pair must
        // select a target producing that library type.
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
        return getRawText.write.readProcessorResult(this, name, parser, false)
    }

    final override fun readRecognizerBundleRecognitionDebugMode(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): RecognizerBundleRecognitionDebugMode {
        return getRawText.write.readRecognizerBundleRecognitionDebugMode(this, name, parser, false)
    }

    final override fun readBarcodeRecognizer(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): BarcodeRecognizer {
        // Dispatched by id, with an unchecked cast to BarcodeRecognizer.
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
        return getRawText.write.readAutoScaleDetectionNativeSet(this, name, parser, false)
    }

    final override fun readImageReturnProcessor(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): ImageReturnProcessor {
        return getRawText.write.readImageReturnProcessor(this, name, parser, false)
    }

    final override fun readVinParser(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): VinParser {
        return getRawText.write.readVinParser(this, name, parser, false)
    }

    final override fun readVinParser1(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): VinParser1 {
        return getRawText.write.readVinParser1(this, name, parser, false)
    }

    final override fun readShouldReturnCodeWithoutPrefix(
        name: String?,
        parser: JsonParser?,
        flag: Boolean
    ): shouldReturnCodeWithoutPrefix {
        // Dispatched by id, with an unchecked cast to shouldReturnCodeWithoutPrefix.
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
        return getRawText.write.readRawParserTemplateResult(this, name, parser, false)
    }
}
