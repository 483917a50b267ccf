package o;

import java.util.List;

/**
 * Base class for a list of {@link ListItem} entries.
 * @param <T> type of the entries held by this list.
 */
public abstract class ModuleList<T extends ModuleItem<? extends ItemData>>
        extends ModuleListBase<T> {
    /**
     * Constructs an empty list.
     */
    public ModuleList() {
    }

    /**
     * Constructs a list holding the given entries.
     * @param items entries available through this object.
     */
    public ModuleList(List<T> items) {
        // Hands items straight to ItemListBase. This constructor adds no checks of its own.
        super(items);
    }
}
