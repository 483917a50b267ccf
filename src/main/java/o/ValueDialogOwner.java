package o;

/** The owner of a dialog told the value and flag its click listener (o.ValueDialogClickListener) was made with. */
public interface ValueDialogOwner {
    void onDialogClick(String value, boolean flag);

    static void handleClick(ValueDialogOwner owner, String value, boolean flag) {
        owner.onDialogClick(value, flag);
    }
}
