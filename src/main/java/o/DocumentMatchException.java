/*
 * Extraction exception variant that passes its message and cause straight through.
 */
package o;

public final class DocumentMatchException extends ExtractionException {
    public DocumentMatchException(String exception, Throwable logger) {
        super(exception, logger);
    }
}
