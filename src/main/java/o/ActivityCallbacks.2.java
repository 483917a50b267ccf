package o;

import android.os.Bundle;

/**
 * Receives a memory-trim level and the bundle into which state is saved.
 */
public interface ActivityCallbacks {

    void onTrimMemory(int level);

    void onSaveState(Bundle outState);
}
