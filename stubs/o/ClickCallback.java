// Stand-in for the click callback class the data-binding compiler generates (generated.callback.OnClickListener).
package o;

import android.view.View;

/**
 * A view's click listener that tells its binding which of its callbacks (sourceId) was clicked. The
 * tree's bindings implement its listener under two names: onChangeView (with the view,
 * o.PhoneInputBinding) and onCallbackClick (o.PinDigitsSettingsBindingImpl); each implements one. The search
 * bindings (o.SearchListBinding) implement it as a BindingHandler, under handleCallback.
 */
public final class ClickCallback implements View.OnClickListener {
    private final Listener listener;
    private final int sourceId;

    public ClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    public interface Listener {
        default void onChangeView(int sourceId, View view) {
        }

        default void onCallbackClick(int sourceId) {
        }
    }

    public interface BindingHandler extends Listener {
        void handleCallback(int sourceId);

        @Override
        default void onCallbackClick(int sourceId) {
            handleCallback(sourceId);
        }
    }

    @Override
    public void onClick(View view) {
        listener.onChangeView(sourceId, view);
        listener.onCallbackClick(sourceId);
    }
}
