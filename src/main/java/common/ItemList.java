package common;

import java.util.ArrayList;
import java.util.List;

/** A list of items of type T. */
public abstract class ItemList<T> {
    protected final List<T> items;

    public ItemList() {
        this.items = new ArrayList<>();
    }

    public ItemList(List<T> items) {
        this.items = items;
    }
}
