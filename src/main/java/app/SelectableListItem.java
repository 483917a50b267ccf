package app;

/** A list row that can be selected; the selection dialog confirms the first selected one. */
public class SelectableListItem implements ListItem {
    private final String id;
    private final String name;
    public boolean selected;

    public SelectableListItem(String id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
