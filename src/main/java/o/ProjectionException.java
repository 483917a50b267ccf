/*
 * Unchecked exception that keeps a message together with its underlying cause.
 */
package o;

public final class ProjectionException extends RuntimeException {
  public ProjectionException(String message, Throwable cause) {
    super(message, cause);
  }
}
