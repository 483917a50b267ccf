/*
 * Reports whether the calling thread runs the Android main looper; a thread with no looper gets
 * false.
 */
package common;

import android.content.Context;
import android.os.Looper;

public final class MainThreadChecker {
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    MainThreadChecker(Context context) {
    }
}
