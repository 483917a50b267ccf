package hr.telleza.android.crypto;

/**
 * Thrown when a newly generated key fails verification.
 */
@SuppressWarnings("WeakerAccess")
public final class KeyValidationException extends Exception {
}
