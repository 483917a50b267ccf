/*
 * Plain Handler subclass bound to the calling thread's looper or a given one.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class MessageHandler extends Handler {
    public MessageHandler() {
    }

    public MessageHandler(Looper looper) {
        super(looper);
    }
}
