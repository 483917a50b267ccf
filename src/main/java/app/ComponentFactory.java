/*
 * Builds a component that produces a NamedValue and depends on Context; its factory gives the
 * Context to the supplied function and pairs the result with the given name.
 */
package app;

import android.content.Context;

public final class ComponentFactory {
  public static Component<?> create(String name, ContextFunction<Context> contextFunction) {
    Component.Builder builder = new Component.Builder<>(NamedValue.class, new Class[0], (byte) 0);
    builder.type = 1;
    Component.Builder builderWithDependency = builder.add(new Dependency(Context.class, 1, 0));
    builderWithDependency.factory = (InstanceFactory) new NamedContextProvider(name, contextFunction);
    return builderWithDependency.build();
  }
  
  public static interface ContextFunction<T> {
    String apply(T value);
  }
}
