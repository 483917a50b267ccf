package o;

/**
 * The base of the item models: an item row's click goes to its model (nothing happens for a model
 * with no click of its own); o.ItemDetails is one.
 */
public abstract class ItemModel {
    public void onClick() {
    }

    /** An entry of an item row: the title its label shows. */
    public static class Entry {
        public LabelText title;
    }
}
