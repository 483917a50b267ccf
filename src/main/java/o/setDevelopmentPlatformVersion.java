package o;

/**
 * The owner of a dialog whose buttons all do the same: its click listeners (o.getManufacturer,
 * o.DialogClickListener) hand every press to it.
 */
public interface setDevelopmentPlatformVersion {
    void onDialogClick();

    static void handleClick(setDevelopmentPlatformVersion owner) {
        owner.onDialogClick();
    }

    static void read(setDevelopmentPlatformVersion owner) {
        owner.onDialogClick();
    }
}
