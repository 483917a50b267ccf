/*
 * Checked exception that carries a failure reason along with its message. getMessage returns the
 * message stored at construction.
 */
package app;

public final class TextAlignmentException extends Exception {
  public final FailureReason alignment;
  
  private final String message;
  
  public TextAlignmentException(FailureReason alignment, String message) {
    super(message);
    this.alignment = alignment;
    this.message = message;
  }
  
  @Override
  public final String getMessage() {
    return this.message;
  }
}
