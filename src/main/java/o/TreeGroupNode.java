package o;

/** The tree node a group row of the tree picker belongs to (o.TreeGroupItem.getParentNode()). */
public class TreeGroupNode {
    public final NodeItem node;

    public TreeGroupNode(NodeItem node) {
        this.node = node;
    }
}
