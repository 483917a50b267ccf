/*
 * Default scan configuration with one QR-code barcode recognizer. A valid barcode result is turned
 * into a single parsed field holding the code's string data. The open methods let subclasses add
 * recognizers and result mappings.
 */
package o

import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer

open class RecognizerConfig(private val parserResult: Int) {

    protected fun parserResultCode(): Int {
        return parserResult
    }

    /**
     * The array is created nullable and its only slot is filled before the cast. The recognizer
     * reads QR codes and does not scan inverted codes.
     */
    open fun createRecognizers(): Array<Recognizer<*>> {
        val recognizers = arrayOfNulls<Recognizer<*>>(1)
        recognizers[0] = BarcodeRecognizer().apply {
            setScanQrCode(true)
            setScanInverse(false)
        }
        return recognizers as Array<Recognizer<*>>
    }

    /**
     * A field is produced only for a barcode result paired with `QrCodeComponents`; every other
     * combination returns null.
     */
    open fun parseResult(result: Recognizer.Result, components: RecognizerComponents<out Recognizer.Result>): List<ParsedField>? {
        return if (result is BarcodeRecognizer.Result && components is QrCodeComponents) {
            listOf(ParsedField("common/qrContent", result.stringData))
        } else {
            null
        }
    }

    val componentsByResultClass: MutableMap<Class<out Recognizer.Result>, RecognizerComponents<out Recognizer.Result>> = mutableMapOf()

    open fun createComponents(result: Recognizer.Result): RecognizerComponents<out Recognizer.Result> {
        return QrCodeComponents()
    }
}
