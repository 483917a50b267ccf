/*
 * Generic holder of a getStreet object, a value of type P and a signature string, which hands
 * itself to visitors.
 */
package o;

public final class BlinkCardProcessingStatus<P> extends encodeFullDocumentImageNativeGet<getStreet, P> implements getMiddleName<P> {

    private final String signature;

    @Override
    public final <T> T MediaBrowserCompatCustomActionResultReceiver(UsdlRecognizerTemplateResult<T> visitor) {
        return visitor.MediaBrowserCompatCustomActionResultReceiver(this);
    }

    public BlinkCardProcessingStatus(getStreet street, P value, String str) {
        // The parent receives the string as converted by shouldDetectGlare plus the fixed label
        // "signature"; the raw string is kept separately below.
        super(street, value, shouldDetectGlare.RemoteActionCompatParcelizer.IconCompatParcelizer(str), "signature");
        this.signature = str;
    }
}
