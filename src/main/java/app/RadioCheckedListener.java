/*
 * Adapts a RadioGroup check change to a one-method callback, passing only the checked id and
 * dropping the group.
 */
package app;

import android.widget.RadioGroup;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private OnCheckedListener listener;
    private int variant = 1;

    public interface OnCheckedListener {
        void onChecked(int checkedId);
    }

    public RadioCheckedListener(OnCheckedListener listener) {
        this.listener = listener;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // RadioGroup reports -1 when its check is cleared, and that value is forwarded as it
        // stands.
        this.listener.onChecked(checkedId);
    }
}
