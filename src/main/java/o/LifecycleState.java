package o;

/** The states of the lifecycle that o.SensorCollector follows and o.setBackground records (INITIALIZED first). */
public enum LifecycleState {
    INITIALIZED,
    RESUMED,
    PAUSED
}
