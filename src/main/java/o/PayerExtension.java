/*
 * ExtensionBase typed to PayerData, built with null for both base constructor arguments.
 */
package o;

public final class PayerExtension extends ExtensionBase<PayerData> {
    protected PayerExtension() {
        super(null, null);
    }
}
