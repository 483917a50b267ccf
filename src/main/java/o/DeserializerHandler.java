/*
 * Handler bound to the given Looper that passes every message, on that looper's thread, to
 * MessageHost.access$1900 along with the owning host.
 */
package o;

import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.common.zzi;

final class DeserializerHandler extends zzi {
    final MessageHost owner;

    DeserializerHandler(MessageHost init, Looper logLooper) {
        super(logLooper);
        this.owner = init;
    }

    @Override
    public final void handleMessage(Message uiMessage) {
        MessageHost.access$1900(this.owner, uiMessage);
    }
}
