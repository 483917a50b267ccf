package o;

/** Told the new state before a Handle (o.BehaviorStateHandle) records it. */
public interface HandleStateListener {
    void onStateChanged(LifecycleState state);
}
