// Stand-in for the click callback class the data-binding compiler generates (generated.callback.OnClickListener).
package o;

import android.view.View;

/** A view's click listener that tells its binding which of its callbacks (sourceId) was clicked, and on which view. */
public final class ViewSourceClickListener implements View.OnClickListener {
    private final Listener listener;
    private final int sourceId;

    public ViewSourceClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    public interface Listener {
        void onCallbackClick(int sourceId, View view);
    }

    @Override
    public void onClick(View view) {
        listener.onCallbackClick(sourceId, view);
    }
}
