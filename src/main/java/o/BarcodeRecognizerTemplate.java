package o;

/** A barcode recognizer's template, the model that a click on o.nativeGetMRZLocation carries. */
public interface BarcodeRecognizerTemplate {
}
