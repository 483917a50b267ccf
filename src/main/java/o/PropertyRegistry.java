package o;

/** Owns the tree of user properties that the node cursors update. */
public final class PropertyRegistry {
    private final NodeTree tree = new NodeTree();

    static NodeTree nodeOf(PropertyRegistry registry) {
        return registry.tree;
    }
}
