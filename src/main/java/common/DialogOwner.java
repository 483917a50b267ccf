package common;

/** The owner of a dialog, told when any of its buttons is clicked (common.DialogClickListener). */
public interface DialogOwner {
    void onDialogClick();

    static void onDialogClick(DialogOwner owner) {
        owner.onDialogClick();
    }
}
