package o;

/**
 * The handle that an o.BottomSheetBehavior resource exposes through getHandle(): the record of its
 * lifecycle state (o.setBackground), read(), with the listeners told when it changes.
 */
public abstract class Handle {
    public abstract LifecycleState read();

    /** Adds a listener. */
    public abstract void MediaBrowserCompatCustomActionResultReceiver(HandleStateListener listener);

    /** Removes a listener. */
    public abstract void write(HandleStateListener listener);
}
