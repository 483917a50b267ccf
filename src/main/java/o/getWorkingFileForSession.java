package o;

/** The owner of a dialog told the value and flag its click listener (o.LogFileManager1) was made with. */
public interface getWorkingFileForSession {
    void onDialogClick(String value, boolean flag);

    static void handleClick(getWorkingFileForSession owner, String value, boolean flag) {
        owner.onDialogClick(value, flag);
    }
}
