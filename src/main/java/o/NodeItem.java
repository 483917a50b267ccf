package o;

/** A node of o.TreeNode: its children and its parent; a group row (o.ExpandableGroupBinding) shows its image. */
public class NodeItem {
    public ImageSource imageSource;
}
