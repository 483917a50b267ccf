/*
 * Runs work on the main thread: post runs immediately when already there and otherwise queues on
 * the main looper, while checkMainThread throws off that thread.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadUtil {

    public static void post(Runnable runnable) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            runnable.run();
        } else if (!new Handler(Looper.getMainLooper()).post(runnable)) {
            throw new IllegalStateException("Unable to post to main thread");
        }
    }

    public static void checkMainThread() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
