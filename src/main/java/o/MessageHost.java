package o;

import android.os.Message;

/**
 * Owner of a DeserializerHandler: every message delivered on the handler's looper comes back here;
 * it keeps the kind (what) of the latest one.
 */
final class MessageHost {
    private int lastWhat;

    static void access$1900(MessageHost host, Message message) {
        host.lastWhat = message.what;
    }
}
