/*
 * Exception carrying a message, and optionally a cause, both passed straight to BaseException.
 */
package o;

public final class RecognitionException extends BaseException {
    public RecognitionException(String message) {
        super(message);
    }

    public RecognitionException(String message, Throwable cause) {
        super(message, cause);
    }
}
