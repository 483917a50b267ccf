package o;

/**
 * A group row of the tree picker (o.ExpandableGroupBinding): the node it belongs to, whose image
 * its arrow shows, and whether its children are folded away; a click on the row toggles that.
 */
public class TreeGroupItem {
    private final TreeGroupNode parentNode;
    public boolean collapsed;

    public TreeGroupItem(TreeGroupNode parentNode, boolean collapsed) {
        this.parentNode = parentNode;
        this.collapsed = collapsed;
    }

    public TreeGroupNode getParentNode() {
        return parentNode;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public void toggle() {
        collapsed = !collapsed;
    }
}
