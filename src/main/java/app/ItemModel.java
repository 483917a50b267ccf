package app;

/** The model of a list or modal item: the item's data, read as the type its layout shows. */
public class ItemModel {
    public Object data;
}
