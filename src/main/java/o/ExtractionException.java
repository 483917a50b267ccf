package o;

/**
 * Raised when data cannot be extracted from a document, with its message and cause.
 */
public class ExtractionException extends Exception {
    public ExtractionException(String message, Throwable cause) {
        super(message, cause);
    }
}
