package o;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class setBackground extends setItemHorizontalTranslationEnabled {
    /**
     * Copy-on-write lets listeners add or remove themselves during notification without
     * ConcurrentModificationException. A change made during a pass is not seen by that pass.
     */
    private final List<BottomAppBarBehavior> listeners = new CopyOnWriteArrayList<>();
    private final WeakReference<BottomSheetBehavior> behaviorRef;
    private setBackgroundTintMode state;

    setBackground(BottomSheetBehavior bottomSheetBehavior) {
        this.behaviorRef = new WeakReference<>(bottomSheetBehavior);
        this.state = setBackgroundTintMode.INITIALIZED;
    }

    public final void IconCompatParcelizer(setBackgroundTintMode newState) {
        // Setting the current state again is ignored. Listeners run before the field changes, so
        // read() inside a callback still returns the old state.
        if (this.state != newState) {
            for (BottomAppBarBehavior listener : this.listeners) {
                listener.IconCompatParcelizer(newState);
            }
            this.state = newState;
        }
    }

    @Override
    public final setBackgroundTintMode read() {
        return this.state;
    }

    @Override
    public final void MediaBrowserCompatCustomActionResultReceiver(BottomAppBarBehavior bottomAppBarBehavior) {
        // Adding is ignored once the behavior has been collected. The same listener may be added
        // twice and is then notified twice.
        if (((BottomSheetBehavior) this.behaviorRef.get()) != null) {
            this.listeners.add(bottomAppBarBehavior);
        }
    }

    @Override
    public final void write(BottomAppBarBehavior bottomAppBarBehavior) {
        this.listeners.remove(bottomAppBarBehavior);
    }
}
