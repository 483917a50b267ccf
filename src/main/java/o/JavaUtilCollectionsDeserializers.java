/*
 * Represents the JSON null value: it converts to "null", false and 0.0, has no field or keys, and
 * rejects every function call with an IllegalStateException naming the function.
 */
package o;

import java.util.Iterator;
import java.util.List;

public final class JavaUtilCollectionsDeserializers
  implements JsonValue
{
  @Override
  public final JsonValue getField()
  {
    return JsonValue.NULL;
  }
  
  @Override
  public final Double asDouble()
  {
    return Double.valueOf(0.0D);
  }
  
  @Override
  public final JsonValue call(String name, ValueVisitor visitor, List args)
  {
    throw new IllegalStateException(String.format("null has no function %s", new Object[] { name }));
  }
  
  @Override
  public final Boolean asBoolean()
  {
    return Boolean.valueOf(false);
  }
  
  @Override
  public final String asString()
  {
    return "null";
  }
  
  @Override
  public final Iterator keys()
  {
    // Returns null rather than an empty iterator, so iterating the result directly throws
    // NullPointerException.
    return null;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    // All instances compare equal to one another, which matches the constant hash code of 1.
    if (other == this) {
      return true;
    }
    return other instanceof JavaUtilCollectionsDeserializers;
  }
  
  @Override
  public final int hashCode()
  {
    return 1;
  }
}
