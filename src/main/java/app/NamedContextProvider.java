/*
 * Instance factory that, on each create call, fetches the Context from the container, passes it to
 * the stored function, and wraps the returned string with the stored name as a NamedValue.
 */
package app;

import android.content.Context;

public final class NamedContextProvider implements InstanceFactory {
  private ComponentFactory.ContextFunction contextFunction;
  
  private String name;
  
  public NamedContextProvider(String name, ComponentFactory.ContextFunction contextFunction) {
    this.name = name;
    this.contextFunction = contextFunction;
  }
  
  @Override
  public final Object create(ComponentContainer container) {
    return NamedValue.of(this.name, this.contextFunction.apply((Context) container.get(Context.class)));
  }
}
