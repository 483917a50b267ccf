/*
 * Click listener that reports the fixed index given at construction to a Callback. One callback
 * can thus tell apart several views, each with its own listener.
 */
package o;

import android.view.View;

public final class RetryButtonListener implements View.OnClickListener {
    private Callback callback;
    private int index;

    public interface Callback {
        void onRetry(int index);
    }

    public RetryButtonListener(Callback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is ignored; only the stored index is passed on.
        this.callback.onRetry(this.index);
    }
}
