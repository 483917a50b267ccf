/*
 * Tracks a lifecycle state for a bottom sheet behavior and tells registered listeners when it
 * changes. The behavior is held weakly, and listeners are accepted only while it is still
 * reachable. Listeners are kept in a copy-on-write list, so a callback may add or remove listeners
 * without disturbing the loop in setState.
 */
package o;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BehaviorStateHandle extends Handle {
    private final List<HandleStateListener> listeners = new CopyOnWriteArrayList<>();
    private final WeakReference<BottomSheetBehavior> behaviorRef;
    private LifecycleState state;

    BehaviorStateHandle(BottomSheetBehavior bottomSheetBehavior) {
        this.behaviorRef = new WeakReference<>(bottomSheetBehavior);
        this.state = LifecycleState.INITIALIZED;
    }

    public final void setState(LifecycleState newState) {
        // Setting the current state again is ignored. Listeners run before the field changes, so
        // currentState() inside a callback still returns the old state.
        if (this.state != newState) {
            for (HandleStateListener listener : this.listeners) {
                listener.onStateChanged(newState);
            }
            this.state = newState;
        }
    }

    @Override
    public final LifecycleState currentState() {
        return this.state;
    }

    @Override
    public final void addListener(HandleStateListener listener) {
        // Once the behavior has been garbage collected, new listeners are silently dropped.
        if (this.behaviorRef.get() != null) {
            this.listeners.add(listener);
        }
    }

    @Override
    public final void removeListener(HandleStateListener listener) {
        this.listeners.remove(listener);
    }
}
