package o;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Holds a weak reference to a {@link ViewDataBinding} together with a value and the listener
 * that is handed that value.
 */
public final class BindingReference<T> extends WeakReference<ViewDataBinding> {
    public final int id;
    public final ObservableReference<T> listener;
    public T value;

    public BindingReference(ViewDataBinding binder, int id,
            ObservableReference<T> listener, ReferenceQueue<ViewDataBinding> queue) {
        // Once the binding is garbage collected, this reference is put on the given queue.
        super(binder, queue);
        this.id = id;
        this.listener = listener;
    }

    /** Passes the current value to the listener, if any, then clears it. */
    public final boolean notifyListener() {
        final boolean result;
        if (value != null) {
            listener.release(value);
            result = true;
        } else {
            result = false;
        }
        value = null;
        return result;
    }
}
