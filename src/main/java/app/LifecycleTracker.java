/*
 * Tracks paused and resumed state and passes each change on to registered listeners, bringing a
 * new listener up to the current state as it is added. Listeners are held weakly, and each
 * broadcast iterates a snapshot copy.
 */
package app;

import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

final class LifecycleTracker implements ListenerRegistry {
    /**
     * Weak keys let a listener that is never removed be dropped once nothing else references it.
     */
    private final Set<StateListener> messages =
            Collections.newSetFromMap(new WeakHashMap<>());
    private boolean resumed;
    private boolean paused;

    @Override
    public void addListener(StateListener target) {
        messages.add(target);
        // Bring the newly added listener up to the current state.
        if (resumed) {
            target.onResumed();
        } else if (paused) {
            target.onPaused();
        } else {
            target.onUnpaused();
        }

    }

    @Override
    public void removeListener(StateListener target) {
        messages.remove(target);
    }

    final void pause() {
        paused = true;
        for (StateListener target : Util.getSnapshot(messages)) {
            target.onPaused();
        }
    }

    final void unpause() {
        paused = false;
        for (StateListener target : Util.getSnapshot(messages)) {
            target.onUnpaused();
        }
    }

    final void markResumed() {
        // Nothing shown clears this flag, so after this call every new listener gets onResumed
        // whatever the pause state.
        resumed = true;
        for (StateListener target : Util.getSnapshot(messages)) {
            target.onResumed();
        }
    }

}
