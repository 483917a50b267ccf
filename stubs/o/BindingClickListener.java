// Stand-in for the click callback class the data-binding compiler generates (generated.callback.OnClickListener).
package o;

import android.view.View;

/**
 * A view's click listener that tells its binding which of its callbacks (sourceId) was clicked, and
 * on which view. The tree's bindings implement its listener under two names: onClick
 * (o.PinInputBindingImpl and the promo bindings) and onBindingClick (o.InputBindingImpl); each
 * implements one.
 */
public final class BindingClickListener implements View.OnClickListener {
    private final Listener listener;
    private final int sourceId;

    public BindingClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    public interface Listener {
        default void onClick(int sourceId, View view) {
        }

        default void onBindingClick(int sourceId, View view) {
        }
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
        listener.onBindingClick(sourceId, view);
    }
}
