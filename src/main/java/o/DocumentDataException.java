package o;

/**
 * Raised when a document's data is unusable, optionally with its underlying cause.
 */
public class DocumentDataException extends Exception {
    public DocumentDataException(String message) {
        super(message);
    }

    public DocumentDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
