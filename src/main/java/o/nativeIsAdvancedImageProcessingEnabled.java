package o;

/** What hr.telleza.android.crypto.OcrEngine.getAdvancedImageProcessing answers. */
public final class nativeIsAdvancedImageProcessingEnabled {
}
