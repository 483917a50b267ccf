/*
 * Wraps a cause with a fixed message blaming code outside Glide.
 */
package o;

final class UnexpectedCallbackException extends RuntimeException {
    UnexpectedCallbackException(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
