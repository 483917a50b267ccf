package o;

/** What hr.telleza.android.crypto.OcrEngine.loadEngineOptions answers. */
public final class DeepOCREngineOptions1 {
}
