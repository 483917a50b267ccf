/*
 * Immutable wrapper around one Value reference, created through of.
 */
package app;

public class ValueRef {
  final Value<?> value;

  public static ValueRef of(Value<?> viewDataRef) {
    return new ValueRef(viewDataRef);
  }

  private ValueRef(Value<?> value) {
    this.value = value;
  }
}
