package o;

/** The current lifecycle state of a LifecycleHost, and the observers told when it changes. */
public interface LifecycleStateRegistry {
    LifecycleState currentState();

    void addObserver(LifecycleStateObserver observer);

    void removeObserver(LifecycleStateObserver observer);
}
