/*
 * Handler subclass whose three constructors just pass their arguments to the matching Handler
 * constructors.
 */
package app;

import android.os.Handler;
import android.os.Looper;

public class SimpleHandler extends Handler {
    public SimpleHandler() {
    }

    public SimpleHandler(Looper looper) {
        super(looper);
    }

    public SimpleHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
