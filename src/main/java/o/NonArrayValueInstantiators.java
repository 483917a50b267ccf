/*
 * Package-private ValueInstantiators implementation whose constructors do nothing and ignore their
 * argument.
 */
package o;

final class NonArrayValueInstantiators
  implements ValueInstantiators
{
  private NonArrayValueInstantiators()
  {
  }

  NonArrayValueInstantiators(ValueInstantiatorBase paramBase)
  {
  }
}
