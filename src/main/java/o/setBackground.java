package o;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class setBackground extends Handle {
    /**
     * Copy-on-write lets listeners add or remove themselves during notification without
     * ConcurrentModificationException. A change made during a pass is not seen by that pass.
     */
    private final List<HandleStateListener> listeners = new CopyOnWriteArrayList<>();
    private final WeakReference<BottomSheetBehavior> behaviorRef;
    private LifecycleState state;

    setBackground(BottomSheetBehavior bottomSheetBehavior) {
        this.behaviorRef = new WeakReference<>(bottomSheetBehavior);
        this.state = LifecycleState.INITIALIZED;
    }

    public final void IconCompatParcelizer(LifecycleState newState) {
        // Setting the current state again is ignored. Listeners run before the field changes, so
        // read() inside a callback still returns the old state.
        if (this.state != newState) {
            for (HandleStateListener listener : this.listeners) {
                listener.IconCompatParcelizer(newState);
            }
            this.state = newState;
        }
    }

    @Override
    public final LifecycleState read() {
        return this.state;
    }

    @Override
    public final void MediaBrowserCompatCustomActionResultReceiver(HandleStateListener bottomAppBarBehavior) {
        // Adding is ignored once the behavior has been collected. The same listener may be added
        // twice and is then notified twice.
        if (((BottomSheetBehavior) this.behaviorRef.get()) != null) {
            this.listeners.add(bottomAppBarBehavior);
        }
    }

    @Override
    public final void write(HandleStateListener bottomAppBarBehavior) {
        this.listeners.remove(bottomAppBarBehavior);
    }
}
