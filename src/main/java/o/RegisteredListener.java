package o;

/**
 * A listener that knows the registry it was added to; o.ListenerNotifier has each one notified
 * through its own registry.
 */
public interface RegisteredListener {
    Registry getRegistry();

    interface Registry {
        void notifyListener(RegisteredListener listener);
    }
}
