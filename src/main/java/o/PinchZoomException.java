/*
 * Checked exception with three constructors: no arguments, a message, or a cause.
 */
package o;

public final class PinchZoomException extends Exception {
    public PinchZoomException() {
    }

    public PinchZoomException(String message) {
        super(message);
    }

    public PinchZoomException(Throwable cause) {
        super(cause);
    }
}
