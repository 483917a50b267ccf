/*
 * Adds event delivery and a clear callback to the event source listener.
 */
package app;

public interface EventSourceListener extends EventSource.Listener {
    void onEvent(Event event);

    void clear();
}
