package o;

/** What hr.telleza.android.crypto.OcrEngine.queryMinimumLineHeight answers. */
public final class getMinimumLineHeight {
}
