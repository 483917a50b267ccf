// Stand-in for the click callback class the data-binding compiler generates (generated.callback.OnClickListener).
package o;

import android.view.View;

/** A view's click listener that tells its binding which of its callbacks (sourceId) was clicked, with the clicked view. */
public final class ClickListenerImpl implements View.OnClickListener {
    private final Listener listener;
    private final int sourceId;

    public ClickListenerImpl(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    public interface Listener {
        void onClick(int sourceId, View view);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }
}
