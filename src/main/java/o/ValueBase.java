/*
 * Abstract value base whose toString is marked with Joda-Convert's ToString as the string form
 * used for conversion.
 */
package o;

import org.joda.convert.ToString;

public abstract class ValueBase
  extends AbstractValue
  implements RecognizerResult
{
  protected ValueBase()
  {
  }

  @Override
  @ToString
  public String toString()
  {
    return super.toString();
  }
}
