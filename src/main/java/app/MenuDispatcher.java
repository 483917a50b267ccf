/*
 * Fans menu lifecycle calls out to a list of registered callbacks. Create and prepare calls reach
 * every callback in list order. A selection stops at the first callback that handles it. Removing
 * a callback also detaches any lifecycle observer tied to it and then runs the onEmpty hook.
 */
package app;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import o.MenuCallback;

public class MenuDispatcher {
    /**
     * Copy-on-write list, so each loop works on a snapshot and a callback may remove itself during
     * a dispatch without breaking the iteration.
     */
    public final CopyOnWriteArrayList<MenuCallback> listeners;
    public final Runnable onEmpty;
    public final Map<MenuCallback, LifecycleEntry> entries;

    public MenuDispatcher(Runnable runnable) {
        listeners = new CopyOnWriteArrayList<>();
        entries = new HashMap<MenuCallback, LifecycleEntry>();
        onEmpty = runnable;
    }

    public final void dispatchPrepareMenu(Menu menu) {
        for (MenuCallback id: listeners) {
            id.onPrepareMenu(menu);
        }
    }

    public final void dispatchCreateMenu(Menu menu, MenuInflater menuInflater) {
        for (MenuCallback id: listeners) {
            id.onCreateMenu(menu, menuInflater);
        }
    }

    /**
     * Returns true at the first callback that reports it handled the item, so later callbacks
     * never see that selection; returns false if none does.
     */
    public final boolean dispatchMenuItemSelected(MenuItem menuItem) {
        for (MenuCallback id: listeners) {
            if (id.onMenuItemSelected(menuItem)) {
                return true;
            }
        }
        return false;
    }

    public final void removeMenuProvider(MenuCallback id) {
        listeners.remove(id);
        LifecycleEntry entry = entries.remove(id);
        if (entry != null) {
            entry.lifecycle.removeObserver(entry.observer);
            entry.observer = null;
        }
        // Runs after every removal, even when the callback was not registered.
        onEmpty.run();
    }

    /**
     * Ties an observer to a lifecycle; the constructor registers the observer right away, and
     * removal unregisters it and clears the field.
     */
    public static final class LifecycleEntry {
        public final Lifecycle lifecycle;
        public LifecycleObserver observer;

        public LifecycleEntry(Lifecycle lifecycle, LifecycleObserver lifecycleObserver) {
            this.lifecycle = lifecycle;
            this.observer = lifecycleObserver;
            lifecycle.addObserver(lifecycleObserver);
        }
    }
}
