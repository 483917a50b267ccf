package o;

/** What hr.telleza.android.crypto.OcrEngine.fetchOcrModel answers. */
public final class getOCRModel {
}
