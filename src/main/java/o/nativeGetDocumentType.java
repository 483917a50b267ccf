package o;

/** What hr.telleza.android.crypto.OcrEngine.getDocumentType answers. */
public final class nativeGetDocumentType {
}
