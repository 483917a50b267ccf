/*
 * Lazily creates one process-wide async Handler on the main looper using double-checked locking.
 * The volatile field lets the unsynchronized first check see a fully published Handler.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public final class MainHandlerHolder {
    private static volatile Handler mainHandler;

    public static Handler getMainHandler() {
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (MainHandlerHolder.class) {
            if (mainHandler == null) {
                mainHandler = HandlerCompat.createAsync(Looper.getMainLooper());
            }
        }
        return mainHandler;
    }

    private MainHandlerHolder() {
    }
}
