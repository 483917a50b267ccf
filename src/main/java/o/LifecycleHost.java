package o;

/** The owner of the lifecycle that o.SensorCollector follows; released when the collector stops. */
public interface LifecycleHost {
    LifecycleStateRegistry getStateRegistry();

    void release();
}
