/*
 * Contract for adding WindowInfo listeners for an activity with an executor, removing them, and
 * passing on memory-trim and save-state calls.
 */
package o;

import android.app.Activity;
import android.os.Bundle;

import java.util.concurrent.Executor;

public interface ActivityCallbacks {
    void addListener(Activity activity, Executor executor, ValueListener<WindowInfo> listener);

    void removeListener(ValueListener<WindowInfo> listener);

    void onTrimMemory(int level);

    /**
     * Receives the bundle into which state is saved.
     */
    void onSaveState(Bundle outState);
}
