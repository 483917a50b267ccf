package o;

/** The model of an item row: the row's click goes to it. */
public interface ItemModel {
    void onClick();
}
