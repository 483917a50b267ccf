package app;

/** A list row that can be selected; the selection dialog confirms the first selected one. */
public class SelectableListItem implements ListItem {
    private final String name;
    public boolean selected;

    public SelectableListItem(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    @Override
    public String getName() {
        return name;
    }
}
