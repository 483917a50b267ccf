package common;

/**
 * A provisioning server response whose status is an error; the code says which step failed and
 * the message carries the server's status label.
 */
public class ResponseException extends RuntimeException {
    private final int code;

    public ResponseException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
