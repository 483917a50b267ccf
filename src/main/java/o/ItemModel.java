package o;

/** The model of an item row: the row's click goes to it. */
public interface ItemModel {
    void onClick();

    /** An entry of an item row: the title its label shows. */
    class Entry {
        public LabelText title;
    }
}
