package common;

/** The handler of a checkable row: the toggle's change and a click on the row go to it. */
public interface CheckableRowHandler {
    void onToggled(boolean checked);

    void onRowSelected();
}
