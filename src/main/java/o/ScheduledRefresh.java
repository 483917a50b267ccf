/*
 * Sends ticks to a weakly held listener through a Handler bound to the constructing thread's
 * Looper. Each message with code 1420 calls onTick with whether count is below 3. Nothing here
 * posts messages or changes count. cancelPending drops any queued 1420 messages. Because the
 * handler holds its owner weakly, and the owner holds its listener weakly, queued messages keep
 * neither alive.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

final class ScheduledRefresh {
    /**
     * Compared against 3 on each tick: values 0, 1 and 2 give onTick(true), and 3 or more gives
     * false.
     */
    int count = 0;
    RefreshHandler handler;
    WeakReference<Listener> listener;

    static final class RefreshHandler extends Handler {
        private WeakReference<ScheduledRefresh> owner;

        RefreshHandler(ScheduledRefresh scheduledRefresh) {
            // Binds to the calling thread's Looper, so the constructing thread must have one, and
            // ticks run on that thread.
            super(Looper.myLooper());
            this.owner = new WeakReference<>(scheduledRefresh);
        }

        @Override // android.os.Handler
        public final void handleMessage(Message message) {
            WeakReference<ScheduledRefresh> ownerRef;
            try {
                // Only code 1420 reaches the listener, and only while both the owner and the
                // listener still exist; any other code just goes to the base handler.
                if (message.what == 1420 && (ownerRef = this.owner) != null && ownerRef.get() != null) {
                    ScheduledRefresh scheduledRefresh = this.owner.get();
                    WeakReference<Listener> weakReference = scheduledRefresh.listener;
                    if (weakReference != null && weakReference.get() != null) {
                        scheduledRefresh.listener.get().onTick(scheduledRefresh.count < 3);
                    }
                }
                super.handleMessage(message);
            } catch (Exception e) {
                boolean debug = DebugFlags.enabled;
            }
        }
    }

    interface Listener {
        void onTick(boolean belowLimit);
    }

    ScheduledRefresh(Listener listener) {
        // handler is always null at this point, so each instance gets its own new handler.
        if (this.handler == null) {
            this.handler = new RefreshHandler(this);
        }
        this.handler = this.handler;
        this.listener = new WeakReference<>(listener);
    }

    final void cancelPending() {
        RefreshHandler refreshHandler;
        try {
            // Removes only code 1420, so other messages queued on the same handler survive.
            if (this.handler != null && (refreshHandler = this.handler) != null && refreshHandler.hasMessages(1420)) {
                this.handler.removeMessages(1420);
            }
        } catch (NullPointerException e) {
            boolean debug = DebugFlags.enabled;
        }
    }
}
