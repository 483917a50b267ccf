package o;

/** Told of each new state of a LifecycleStateRegistry it was added to (o.SensorCollector). */
public interface LifecycleStateObserver {
    void onStateChanged(LifecycleState state);
}
