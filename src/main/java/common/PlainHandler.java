/*
 * Final Handler bound to the current thread's looper or a given one, keeping the main looper in a
 * field.
 */
package common;

import android.os.Handler;
import android.os.Looper;

public final class PlainHandler extends Handler {
    private final Looper mainLooper = Looper.getMainLooper();

    public PlainHandler() {
    }

    public PlainHandler(Looper looper) {
        super(looper);
    }
}
