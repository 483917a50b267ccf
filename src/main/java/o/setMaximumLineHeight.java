package o;

/** What hr.telleza.android.crypto.OcrEngine.queryMaximumLineHeight answers. */
public final class setMaximumLineHeight {
}
