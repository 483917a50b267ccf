package o

import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer

/** Components of a QR code result: its text is the one field read. */
class QrCodeComponents : RecognizerComponents<BarcodeRecognizer.Result>()
