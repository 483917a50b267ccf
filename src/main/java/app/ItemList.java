package app;

import java.util.ArrayList;
import java.util.List;

/** A list of items that can copy itself. */
public abstract class ItemList<T> {
    protected final List<T> items = new ArrayList<>();

    public abstract ItemList<T> copy();
}
