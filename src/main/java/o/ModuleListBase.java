package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The base of {@link ModuleList}: it holds the list's entries, none when built without them.
 * @param <T> type of the entries held by this list.
 */
public abstract class ModuleListBase<T> {
    private final List<T> items;

    public ModuleListBase() {
        this(Collections.<T>emptyList());
    }

    public ModuleListBase(List<T> items) {
        this.items = new ArrayList<>(items);
    }
}
