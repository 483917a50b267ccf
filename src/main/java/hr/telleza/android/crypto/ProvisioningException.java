/*
 * Unchecked exception with no fields or constructors beyond the implicit default.
 */
package hr.telleza.android.crypto;

public final class ProvisioningException extends RuntimeException {
}
