package common;

/** The handler of a row: a click on the row goes to it. */
public interface RowClickHandler {
    void onRowClicked();
}
