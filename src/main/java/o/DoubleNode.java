/*
 * Holds one immutable reference to a Node and nothing else.
 */
package o;

public final class DoubleNode {
    public final Node node;

    public DoubleNode(Node node) {
        this.node = node;
    }
}
