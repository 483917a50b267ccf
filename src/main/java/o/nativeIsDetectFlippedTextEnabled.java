package o;

/** What hr.telleza.android.crypto.OcrEngine.isDetectFlippedTextEnabled answers. */
public final class nativeIsDetectFlippedTextEnabled {
}
