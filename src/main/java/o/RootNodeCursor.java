/*
 * Root cursor over a node sequence that always reports itself as inactive.
 */
package o;

public final class RootNodeCursor
   extends NodeCursorRootCursor
{
    RootNodeCursor(NodeSequence root) { super(root); }

    @Override
    protected final boolean isActive() {
        return false;
    }
}
