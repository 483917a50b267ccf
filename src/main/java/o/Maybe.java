/*
 * Optional-value type: of wraps its argument in a new Present, and absent returns Absent.INSTANCE;
 * the package-private constructor keeps subclasses inside the package.
 */
package o;

import java.io.Serializable;

public abstract class Maybe
  implements Serializable
{
  public static Maybe of(Object paramObject)
  {
    return new Present(paramObject);
  }

  public static Maybe absent()
  {
    return Absent.INSTANCE;
  }

  Maybe()
  {
  }

  public abstract boolean isPresent();

  public abstract Object get();
}
