package core;

import java.lang.ref.WeakReference;

/** A task that hands its result to a callback, which it holds weakly. */
public abstract class ResultTask<T> implements Runnable {
    protected final WeakReference<Callback<T>> callbackRef;

    protected ResultTask(Callback<T> callback) {
        this.callbackRef = callback != null ? new WeakReference<>(callback) : null;
    }

    public interface Callback<T> {
        void onResult(T result);
    }
}
