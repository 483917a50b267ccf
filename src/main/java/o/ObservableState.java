/*
 * Abstract state holder with an enabled flag and a listener list. notifyListeners calls
 * notifyChange on each listener, and the copy-on-write list lets listeners change during that
 * loop.
 */
package o;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ObservableState {
    public boolean enabled;
    public CopyOnWriteArrayList<StateListener> listeners = new CopyOnWriteArrayList<>();
    public ValueConsumer<Boolean> enabledState;

    public abstract void onStateChanged();

    public ObservableState(boolean enabled) {
        this.enabled = enabled;
    }

    public final void notifyListeners() {
        for (StateListener listener : listeners) {
            listener.notifyChange();
        }
    }
}
