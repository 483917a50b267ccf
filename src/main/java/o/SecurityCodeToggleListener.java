/*
 * Forwards a compound button's checked state to CardExpiredDialog's static onSecurityCodeChecked,
 * passing the dialog instance captured at construction.
 */
package o;

import android.widget.CompoundButton;

public final class SecurityCodeToggleListener implements CompoundButton.OnCheckedChangeListener {
    private CardExpiredDialog cardExpired;

    public SecurityCodeToggleListener(CardExpiredDialog cardExpired) {
        this.cardExpired = cardExpired;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only the new checked state reaches the dialog; the button itself is ignored.
        CardExpiredDialog.onSecurityCodeChecked(this.cardExpired, isChecked);
    }
}
