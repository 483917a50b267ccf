package o;

/** What hr.telleza.android.crypto.OcrEngine.setAdvancedImageProcessing answers. */
public final class nativeSetAdvancedImageProcessingEnabled {
}
