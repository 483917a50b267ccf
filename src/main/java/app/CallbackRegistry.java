/*
 * Keeps one shared, lazily created registry of NamedValue listeners and hands out a read-only view
 * of that set.
 */
package app;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class CallbackRegistry {
  private static volatile CallbackRegistry instance;
  
  private final Set<NamedValue> listeners = new HashSet<NamedValue>();
  
  CallbackRegistry() {}
  
  public static CallbackRegistry getInstance() {
    if (instance == null)
      synchronized (CallbackRegistry.class) {
        // The second null check, made under the class lock, keeps two threads that both saw null
        // from each creating an instance.
        if (instance == null)
          instance = new CallbackRegistry(); 
      }  
    return instance;
  }
  
  final Set<NamedValue> getListeners() {
    synchronized (this.listeners) {
      return Collections.unmodifiableSet(this.listeners);
    } 
  }
}
