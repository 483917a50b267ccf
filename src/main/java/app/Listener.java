package app;

/** What a ListenerRegistrar registers. */
public interface Listener {
}
