package o;

/** What hr.telleza.android.crypto.OcrEngine.isCasePostprocessorEnabled answers. */
public final class nativeIsCasePostprocessorEnabled {
}
