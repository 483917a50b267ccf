package o;

/** The states of the lifecycle that o.SensorCollector follows and o.BehaviorStateHandle records (INITIALIZED first). */
public enum LifecycleState {
    INITIALIZED,
    RESUMED,
    PAUSED
}
