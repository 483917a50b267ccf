// Stand-in for the click callback class the data-binding compiler generates (generated.callback.OnClickListener).
package o;

import android.view.View;

/** A view's click listener that tells its binding which of its callbacks (sourceId) was clicked. */
public final class SourceIdClickListener implements View.OnClickListener {
    private final Listener listener;
    private final int sourceId;

    public SourceIdClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    public interface Listener {
        void onClickCallback(int sourceId);
    }

    @Override
    public void onClick(View view) {
        listener.onClickCallback(sourceId);
    }
}
