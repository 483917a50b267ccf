package o;

/**
 * A registry of callbacks of type C that a {@link Notifier} tells of a sender T's changes, as the
 * data-binding runtime's callback registries do (o.NumberValueAdapter is the one for ObservableItem).
 */
public class NotifyingRegistry<C, T, A> {
    private final Notifier<C, T, A> notifier;

    public NotifyingRegistry(Notifier<C, T, A> notifier) {
        this.notifier = notifier;
    }

    /** Tells one callback of a change of sender: what arg and extra mean is the notifier's. */
    public abstract static class Notifier<C, T, A> {
        public abstract void notifyCallback(C callback, T sender, int arg, A extra);
    }
}
