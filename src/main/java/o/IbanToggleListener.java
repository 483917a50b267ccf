/*
 * Forwards a compound button's checked state to CardExpiredDialog's static onIbanChecked, passing
 * the dialog instance captured at construction.
 */
package o;

import android.widget.CompoundButton;

public final class IbanToggleListener implements CompoundButton.OnCheckedChangeListener {
    private CardExpiredDialog cardExpired;

    public IbanToggleListener(CardExpiredDialog cardExpired) {
        this.cardExpired = cardExpired;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The button argument is ignored; only the new checked state reaches the dialog.
        CardExpiredDialog.onIbanChecked(this.cardExpired, isChecked);
    }
}
