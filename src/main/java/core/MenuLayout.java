package core;

import java.util.List;

/** A built menu: its items between header and footer, with the selected item and the options. */
public class MenuLayout implements MenuResult {
    public final List<?> items;
    public final Object header;
    public final Object footer;
    public final Object selection;
    public final Object options;

    MenuLayout(List<?> items, Object header, Object footer, Object selection, Object options) {
        this.items = items;
        this.header = header;
        this.footer = footer;
        this.selection = selection;
        this.options = options;
    }
}
