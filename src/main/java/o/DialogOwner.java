package o;

/**
 * The owner of a dialog whose buttons all do the same: its click listeners
 * (o.DeterminerOnClickListener, o.SessionReportingClickListener) hand every press to it.
 */
public interface DialogOwner {
    void onDialogClick();

    static void onDialogClick(DialogOwner owner) {
        owner.onDialogClick();
    }

    static void handleDialogClick(DialogOwner owner) {
        owner.onDialogClick();
    }
}
