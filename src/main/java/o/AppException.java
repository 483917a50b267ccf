package o;

/**
 * Unchecked, so callers need not declare it. Both constructors pass their arguments straight to
 * RuntimeException.
 */
public class AppException extends RuntimeException {
    /**
     * Creates an AppException with a message, which is saved for later retrieval by
     * the getMessage method. There is no cause for this exception.
     *
     * @param message the message which can later be retrieved by the getMessage method
     */
    public AppException(final String message) {
        super(message);
    }
    
    /**
     * Creates an AppException with a message and a cause, which are saved for later retrieval by
     * the getMessage and getCause methods, respectively.
     *
     * @param message the message which can later be retrieved by the getMessage method.
     * @param cause   the cause which can later be retrieved by the getCause method.
     */
    public AppException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
