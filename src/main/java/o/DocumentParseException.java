/*
 * Final DocumentDataException subtype for parse failures, holding a message and optionally its
 * cause.
 */
package o;

public final class DocumentParseException extends DocumentDataException {
    public DocumentParseException(String message) {
        super(message);
    }

    public DocumentParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
