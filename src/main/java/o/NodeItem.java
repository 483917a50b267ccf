package o;

/** A node of o.TreeNode: its children and its parent. */
public class NodeItem {
}
