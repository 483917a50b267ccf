package o;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerHolder {
    private static volatile Handler mainHandler;

    public static Handler getMainHandler() {
        // Double-checked locking: the volatile read lets callers skip the lock once the handler
        // exists.
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (MainHandlerHolder.class) {
            if (mainHandler == null) {
                mainHandler = HandlerFactory.createAsync(Looper.getMainLooper());
            }
        }
        return mainHandler;
    }

    private MainHandlerHolder() {
    }
}
