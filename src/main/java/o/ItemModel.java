package o;

/**
 * The base of the item models: an item row's click goes to its model (nothing happens for a model
 * with no click of its own); o.ItemDetails is one.
 */
public abstract class ItemModel {
    public void onClick() {
    }

    /** Whether the row shows checked (o.SessionListBinding's switch and check view); unchecked unless the model says. */
    public boolean isChecked() {
        return false;
    }

    /** The row's first click (o.SessionListBinding's check view). */
    public void onPrimaryClick() {
    }

    /** The row's second click (o.SessionListBinding's switch). */
    public void onSecondaryClick() {
    }

    /** An entry of an item row: the title its label shows. */
    public static class Entry {
        public LabelText title;
    }
}
