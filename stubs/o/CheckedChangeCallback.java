// Stand-in for the checked-change callback class the data-binding compiler generates (generated.callback.OnCheckedChangeListener).
package o;

import android.widget.CompoundButton;

/**
 * A compound button's checked-change listener that tells its binding which of its callbacks (sourceId) changed,
 * and to what. The tree's bindings implement onChangeBoolean, or onCheckedChanged with the new state alone
 * (o.AEInputSwitchDataBinding); each implements one.
 */
public final class CheckedChangeCallback implements CompoundButton.OnCheckedChangeListener {
    private final Listener listener;
    private final int sourceId;

    public CheckedChangeCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    public interface Listener {
        default void onChangeBoolean(int sourceId, boolean checked) {
        }

        default void onCheckedChanged(boolean checked) {
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        listener.onChangeBoolean(sourceId, checked);
        listener.onCheckedChanged(checked);
    }
}
