package app;

import java.util.List;

/** The rows a selection dialog offers (app.SelectionDialogViewModel's list state). */
public class SelectionList {
    public final List<ListItem> items;

    public SelectionList(List<ListItem> items) {
        this.items = items;
    }
}
