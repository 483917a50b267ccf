package app;

import java.util.ArrayList;
import java.util.List;

/** A list of items that can copy itself. */
public abstract class ItemList<T> {
    protected final List<T> items = new ArrayList<>();

    public abstract ItemList<T> copy();

    /** A row of a grouped list: its label and the group it stands in (app.ContactItemBindingImpl shows both). */
    public static class Item {
        public final String label;
        public final Group group;

        public Item(String label, Group group) {
            this.label = label;
            this.group = group;
        }
    }

    /** A group of rows and the entry it is for. */
    public static class Group {
        public final Entry entry;

        public Group(Entry entry) {
            this.entry = entry;
        }
    }

    /** The entry a group is for, under its name. */
    public static class Entry {
        public final String name;

        public Entry(String name) {
            this.name = name;
        }
    }
}
