package app;

import android.os.Looper;

/** Checks that the caller runs on the main thread. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void verify() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on the main thread");
        }
    }
}
