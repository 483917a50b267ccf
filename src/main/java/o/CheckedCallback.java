/*
 * Callback contract for a checked-state change plus reset, show and hide events.
 */
package o;

import android.widget.CompoundButton;

public interface CheckedCallback {

    void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

    void onReset();

    void onShow();

    void onHide();
}
