/*
 * Unsupported-operation error naming a missing feature; a key that prints as X gives "Missing X",
 * and a null key gives "Missing null".
 */
package o;

public final class MissingKeyException extends UnsupportedOperationException {
  private final ApiFeature key;

  public MissingKeyException(ApiFeature key) {
    this.key = key;
  }

  @Override
  public final String getMessage() {
    return "Missing ".concat(String.valueOf(key));
  }
}
