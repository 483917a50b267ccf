/*
 * Checked exception carrying an integer code besides message and cause.
 */
package o;

public final class ImageException extends Exception {
    private final int code;

    public ImageException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
