/*
 * Implements a two-argument getValue function: the first argument is turned into a key and
 * resolved through the resolver, and the second argument is returned when resolution yields null.
 */
package o;

import java.util.List;

final class Java7SupportImpl extends FunctionBase
{
  final FunctionResolver resolver;
  
  Java7SupportImpl(Context context, String name, FunctionResolver resolver)
  {
    super("getValue");
    this.resolver = resolver;
  }
  
  @Override
  public final JsonValue evaluate(ValueVisitor visitor, List args)
  {
    Args.checkArity("getValue", 2, args);
    JsonValue value = visitor.visit((JsonValue)args.get(0));
    JsonValue fallback = visitor.visit((JsonValue)args.get(1));
    String str = value.asString();
    str = resolver.resolve(str);
    // A null from the resolver means no mapping, so the already evaluated fallback is returned
    // unchanged instead of a string value.
    if (str != null) {
      value = new StringValue(str);
    } else {
      value = fallback;
    }
    return value;
  }
}
