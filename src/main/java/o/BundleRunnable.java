/*
 * Replays lifecycle callbacks on a hook so that it catches up with the owner's current state. The
 * calls run in order from onCreate through onDestroy, stopping at the owner's state.
 */
package o;

import android.os.Bundle;

final class BundleRunnable implements Runnable {
    final LifecycleHost owner;
    final LifecycleHook target;
    final String key;

    BundleRunnable(LifecycleHost host, LifecycleHook hook, String key) {
        owner = host;
        target = hook;
        this.key = key;
    }

    /**
     * Each check reads the owner's state again. At state 3, for example, onCreate, onStart and
     * onResume run. onCreate gets the saved bundle stored under key, or null when no saved state
     * exists.
     */
    @Override
    public final void run() {
        if (LifecycleHost.getState(owner) > 0) {
            target.onCreate(LifecycleHost.getSavedState(owner) != null ? LifecycleHost.getSavedState(owner).getBundle(key) : null);
        }
        if (LifecycleHost.getState(owner) >= 2) {
            target.onStart();
        }
        if (LifecycleHost.getState(owner) >= 3) {
            target.onResume();
        }
        if (LifecycleHost.getState(owner) >= 4) {
            target.onStop();
        }
        if (LifecycleHost.getState(owner) >= 5) {
            target.onDestroy();
        }
    }
}
