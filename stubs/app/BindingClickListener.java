// Stand-in for the click callback class the data-binding compiler generates (generated.callback.OnClickListener).
package app;

import android.view.View;

/** A view's click listener that tells its binding which of its callbacks (sourceId) was clicked. */
public final class BindingClickListener implements View.OnClickListener {
    private final Listener listener;
    private final int sourceId;

    public BindingClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    /** Bindings answer under whichever name the generated listener's method goes by. */
    public interface Listener {
        default void onBindingClick(int sourceId) {
        }

        default void onClick(int sourceId) {
        }

        default void onCallbackClick(int sourceId) {
        }
    }

    @Override
    public void onClick(View view) {
        listener.onBindingClick(sourceId);
        listener.onClick(sourceId);
        listener.onCallbackClick(sourceId);
    }
}
