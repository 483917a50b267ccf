/*
 * Checked I/O exception that carries an HTTP status code, stored as -1 when only a message is
 * given.
 */
package o;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    private final int statusCode;

    public HttpStatusException(String message) {
        this(message, -1);
    }

    public HttpStatusException(String message, int statusCode) {
        super(message, null);
        this.statusCode = statusCode;
    }

    public HttpStatusException(int statusCode) {
        // Builds the message from the code; e.g. 404 gives "Http request failed with status code:
        // 404".
        this("Http request failed with status code: " + statusCode, statusCode);
    }
}
