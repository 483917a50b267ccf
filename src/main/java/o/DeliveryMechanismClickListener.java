/*
 * Dialog click listener that ignores which button was pressed and always passes its stored
 * DeliveryMechanism to the static DeliveryMechanism.onConfirm.
 */
package o;

import android.content.DialogInterface;

public final class DeliveryMechanismClickListener implements DialogInterface.OnClickListener {
    private DeliveryMechanism mechanism;

    public DeliveryMechanismClickListener(DeliveryMechanism mechanism) {
        this.mechanism = mechanism;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DeliveryMechanism.onConfirm(this.mechanism);
    }
}
