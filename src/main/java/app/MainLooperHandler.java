/*
 * Handler subclass whose constructors match those of Handler; each one also stores the main
 * Looper, whatever looper the handler itself uses.
 */
package app;

import android.os.Handler;
import android.os.Looper;

public class MainLooperHandler extends Handler {
    private final Looper mainLooper;

    public MainLooperHandler() {
        this.mainLooper = Looper.getMainLooper();
    }

    public MainLooperHandler(Looper looper) {
        super(looper);
        this.mainLooper = Looper.getMainLooper();
    }

    public MainLooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
        this.mainLooper = Looper.getMainLooper();
    }
}
