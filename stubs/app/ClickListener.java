// Stand-in for the click callback class the data-binding compiler generates (generated.callback.OnClickListener).
package app;

import android.view.View;

/** A view's click listener that tells its binding which of its callbacks (sourceId) was clicked, with the clicked view. */
public final class ClickListener implements View.OnClickListener {
    private final Callback callback;
    private final int sourceId;

    public ClickListener(Callback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    public interface Callback {
        void handleClick(int sourceId, View view);
    }

    @Override
    public void onClick(View view) {
        callback.handleClick(sourceId, view);
    }
}
