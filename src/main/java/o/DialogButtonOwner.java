package o;

/**
 * The owner of a dialog whose buttons all do the same: its click listeners (o.DialogButtonOwnerClickListener,
 * o.DialogClickListener) hand every press to it.
 */
public interface DialogButtonOwner {
    void onDialogClick();

    static void handleClick(DialogButtonOwner owner) {
        owner.onDialogClick();
    }
}
