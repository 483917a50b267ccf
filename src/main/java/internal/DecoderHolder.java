/*
 * Holds two shared filters from character sequences to byte arrays; each wraps a different inner
 * object in validThruNativeGet.
 */
package internal;

public final class DecoderHolder {
    public static final LegacyBlinkCardEliteRecognizer1<CharSequence, byte[]> cvvFilter = new validThruNativeGet<>(new setAnonymizeCvv());
    public static final LegacyBlinkCardEliteRecognizer1<CharSequence, byte[]> inventoryNumberFilter = new validThruNativeGet<>(new setExtractInventoryNumber());
}
