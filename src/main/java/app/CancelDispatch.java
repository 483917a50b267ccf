package app;

import com.google.android.gms.tasks.OnCanceledListener;

/**
 * Tells the callback's listener that the task was cancelled, unless it was cleared meanwhile.
 */
final class CancelDispatch implements Runnable {
    private final CancelListenerCallback callback;

    CancelDispatch(CancelListenerCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        synchronized (CancelListenerCallback.getLock(callback)) {
            OnCanceledListener listener = CancelListenerCallback.getListener(callback);
            if (listener != null) {
                listener.onCanceled();
            }
        }
    }
}
