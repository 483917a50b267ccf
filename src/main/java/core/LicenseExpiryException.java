package core;

import o.BaseException;

/**
 * Carries a message and an optional cause, both passed unchanged to BaseException.
 */
public class LicenseExpiryException extends BaseException {

    /**
     * Constructs a new instance with the specified detail message.
     *
     * @param message
     *            The detail message.
     */
    public LicenseExpiryException(final String message) {
        super(message);
    }

    /**
     * Constructs a new instance with the specified detail message and cause.
     *
     * @param message
     *            The detail message.
     * @param cause
     *            The cause.
     */
    public LicenseExpiryException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
