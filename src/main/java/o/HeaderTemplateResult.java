/*
 * SignedToken subclass that passes its header, payload and string straight to the parent
 * constructor.
 */
package o;

public final class HeaderTemplateResult extends SignedToken {
    public HeaderTemplateResult(ProtectedHeader protectedHeader, Payload payload, String str) {
        super(protectedHeader, payload, str);
    }
}
