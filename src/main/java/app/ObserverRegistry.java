/*
 * Looks up the observer registered for a key under a shared static lock, falling back to a
 * default.
 */
package app;

import java.util.HashMap;
import java.util.Map;

public final class ObserverRegistry {
    private static final Object lock = new Object();
    private static final Map<Object, RegisteredObserver> observers = new HashMap<>();

    public static RegisteredObserver observerFor(Object key) {
        synchronized (lock) {
            RegisteredObserver observer;
            observer = observers.get(key);
            // A key with no entry, or one mapped to null, yields RegisteredObserver.DEFAULT.
            if (observer == null) {
                observer = RegisteredObserver.DEFAULT;
            }
            return observer;
        }
    }
}
