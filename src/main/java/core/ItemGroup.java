package core;

import java.util.List;

/** A group of items shown under one badge. */
public class ItemGroup<T extends GroupItem> {
    public final List<T> items;

    public ItemGroup(List<T> items) {
        this.items = items;
    }
}
