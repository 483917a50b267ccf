package app;

/**
 * Where StateListeners register to follow a lifecycle.
 */
interface ListenerRegistry {
    void addListener(StateListener listener);

    void removeListener(StateListener listener);
}
