package o;

import androidx.fragment.app.DialogFragment;

/** The expired-card dialog: keeps which of its two options (IBAN, security code) the user has checked. */
public class CardExpiredDialog extends DialogFragment {
    boolean ibanChecked;
    boolean securityCodeChecked;

    static void onIbanChecked(CardExpiredDialog dialog, boolean checked) {
        dialog.ibanChecked = checked;
    }

    static void onSecurityCodeChecked(CardExpiredDialog dialog, boolean checked) {
        dialog.securityCodeChecked = checked;
    }
}
