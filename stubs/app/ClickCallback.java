// Stand-in for the click callback class the data-binding compiler generates (generated.callback.OnClickListener).
package app;

import android.view.View;

/**
 * A view's click listener that tells its binding which of its callbacks (sourceId) was clicked. The tree's
 * bindings name the listener method onClickCallback, onStartEditProfileClicked, onCallbackClick (with or
 * without the clicked view) or onStateChanged: each binding answers the one it overrides.
 */
public final class ClickCallback implements View.OnClickListener {
    private final Listener listener;
    private final int sourceId;

    public ClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    public interface Listener {
        default void onClickCallback(int sourceId) {
        }

        default void onStartEditProfileClicked(int sourceId) {
        }

        default void onCallbackClick(int sourceId, View view) {
        }

        default void onCallbackClick(int sourceId) {
        }

        default void onStateChanged(int sourceId) {
        }
    }

    @Override
    public void onClick(View view) {
        listener.onClickCallback(sourceId);
        listener.onStartEditProfileClicked(sourceId);
        listener.onCallbackClick(sourceId, view);
        listener.onCallbackClick(sourceId);
        listener.onStateChanged(sourceId);
    }
}
