/*
 * Checked exception that carries an int code together with the wrapped cause.
 */
package o;

public final class ErrorWithCode extends Exception {
    private final int code;
    public ErrorWithCode(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }
}
