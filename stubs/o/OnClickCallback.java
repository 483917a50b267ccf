// Stand-in for the click callback class the data-binding compiler generates (generated.callback.OnClickListener).
package o;

import android.view.View;

/**
 * A view's click listener that tells its binding which of its callbacks (sourceId) was clicked. The tree's
 * bindings name the listener method onChange, handleClick, onClick or onCallbackClick (with the clicked view): each binding
 * answers the one it overrides.
 */
public final class OnClickCallback implements View.OnClickListener {
    private final Listener listener;
    private final int sourceId;

    public OnClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    public interface Listener {
        default void onChange(int sourceId) {
        }

        default void handleClick(int sourceId) {
        }

        default void onCallbackClick(int sourceId, View view) {
        }

        default void onClick(int sourceId) {
        }
    }

    @Override
    public void onClick(View view) {
        listener.onChange(sourceId);
        listener.handleClick(sourceId);
        listener.onCallbackClick(sourceId, view);
        listener.onClick(sourceId);
    }
}
