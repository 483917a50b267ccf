/*
 * Base class with no-op defaults: lookup returns null for any input, and scan does nothing.
 */
package o

import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer

open class ScannerExtension {
    open fun lookup(recognition: String, scanInstruction: String): String? {
        // Override it
        return null
    }

    /**
     * The default never calls onScanned or onError, so a caller relying on either callback needs a
     * subclass that overrides this method.
     */
    open fun scan(barcodeRecognizer: BarcodeRecognizer,
                  templateParsers: List<ScanResultItem>,
                  jsonSerializerFactory: JsonSerializerFactory,
                  parserResultFactory: Any,
                  listener: ScanListener,
                  onScanned: (String) -> Unit,
                  onError: ((Exception) -> Unit)?) {
        // Override it
    }
}
