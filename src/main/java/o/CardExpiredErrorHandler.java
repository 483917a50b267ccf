package o;

/**
 * Handles a click on the expired-card dialog (o.RequiredFieldDialogListener): the dialog closes. No file tells what
 * is done with its checked options (o.CardExpiredDialog keeps them), so nothing more is done here.
 */
final class CardExpiredErrorHandler {
    private CardExpiredErrorHandler() {
    }

    static void handle(CardExpiredDialog dialog) {
        dialog.dismissAllowingStateLoss();
    }
}
