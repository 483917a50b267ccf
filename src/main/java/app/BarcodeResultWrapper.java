/*
 * Ties the generic ResultWrapper to the barcode recognizer's Result type and adds no members.
 */
package app;

import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer;

public final class BarcodeResultWrapper extends ResultWrapper<BarcodeRecognizer.Result> {
}
