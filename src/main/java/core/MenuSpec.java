package core;

import java.util.List;

/** What a menu is built from: its items, header and footer, the selected item and its options. */
public class MenuSpec {
    public List<?> items;
    public Object header;
    public Object footer;
    public Object selection;
    public Object options;
}
