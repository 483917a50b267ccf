/*
 * Handler open to subclassing that binds to the current thread's looper, a given looper, or a
 * looper with a callback, and keeps the main looper in a field.
 */
package common;

import android.os.Handler;
import android.os.Looper;

public class ExtensibleHandler extends Handler {
    private final Looper mainLooper = Looper.getMainLooper();

    public ExtensibleHandler() {
    }

    public ExtensibleHandler(Looper looper) {
        super(looper);
    }

    public ExtensibleHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
