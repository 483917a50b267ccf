/*
 * Single shared holder instance whose getType reports BruneiMilitaryIdBackRecognizerTemplate as
 * its type.
 */
package o;

final class DriverRestrictionsHolder extends TypeHolderBase
    implements ReadAccessor, WriteAccessor, TypeProvider {
  static final DriverRestrictionsHolder INSTANCE = new DriverRestrictionsHolder();

  protected DriverRestrictionsHolder() {}

  @Override
  public final Class<?> getType() {
    return BruneiMilitaryIdBackRecognizerTemplate.class;
  }
}
