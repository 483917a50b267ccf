package o;

/**
 * The handle that an o.BottomSheetBehavior resource exposes through getHandle(): the record of its
 * lifecycle state (o.BehaviorStateHandle), currentState(), with the listeners told when it changes.
 */
public abstract class Handle {
    public abstract LifecycleState currentState();

    /** Adds a listener. */
    public abstract void addListener(HandleStateListener listener);

    /** Removes a listener. */
    public abstract void removeListener(HandleStateListener listener);
}
