package o;

/** The model of a list item: a click on the item goes to it. */
public interface ListItemModel {
    void onClicked();
}
