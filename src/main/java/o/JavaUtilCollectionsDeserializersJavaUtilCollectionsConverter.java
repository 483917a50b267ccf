/*
 * Base for objects exposing named commands; subclasses dispatch in call and fall back to
 * handleUnsupported, which tells commands listed in supported apart from unknown ones.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public abstract class JavaUtilCollectionsDeserializersJavaUtilCollectionsConverter
{
  final List supported = new ArrayList();
  
  public abstract JsonValue call(String name, ValueVisitor visitor, List args);
  
  protected JavaUtilCollectionsDeserializersJavaUtilCollectionsConverter() {}
  
  final JsonValue handleUnsupported(String name)
  {
    // A listed name raises UnsupportedOperationException carrying the name; any other name raises
    // IllegalArgumentException.
    if (supported.contains(Args.wrap(name))) {
      throw new UnsupportedOperationException("Command not implemented: ".concat(String.valueOf(name)));
    }
    throw new IllegalArgumentException("Command not supported");
  }
}
