/*
 * Exception for licence failures, built with a message and optionally a cause.
 */
package o;

public class LicenceException extends BaseException
{
    public LicenceException(final String message) {
        super(message);
    }
    
    public LicenceException(final String message, final Throwable t) {
        super(message, t);
    }
}
