package app;

/**
 * An observer app.ObserverRegistry hands out for a key; DEFAULT stands for keys without one.
 */
public final class RegisteredObserver {
    public static final RegisteredObserver DEFAULT = new RegisteredObserver();

    private RegisteredObserver() {
    }
}
