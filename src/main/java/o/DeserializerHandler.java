package o;

import android.os.Looper;
import android.os.Message;

/**
 * Forwards every message delivered on the given looper to the owning host.
 */
final class DeserializerHandler extends BeanAsArrayDeserializer {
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
