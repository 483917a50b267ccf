/*
 * Single-method contract for accepting a Listener to register.
 */
package app;

public interface ListenerRegistrar {
  void register(Listener listener);
}
