/*
 * Pairs the status fields inherited from ApiStatus with a typed payload.
 */
package app;

public final class ApiResult<T> extends ApiStatus {
  public T value;
}
