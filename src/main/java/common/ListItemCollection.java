/*
 * ItemList of ListItem, built empty or from an existing list.
 */
package common;

import java.util.List;

public final class ListItemCollection extends ItemList<ListItem> {
    public ListItemCollection() {
        super();
    }

    public ListItemCollection(List<ListItem> list) {
        super(list);
    }
}
