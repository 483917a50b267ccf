/*
 * Runnable that passes its stored record to the node through access$1900, then hands that record's
 * metadata to handleMetadata, in that order, each time it runs.
 */
package o;

final class NodeUpdateTask implements Runnable {
    final NodeController node;
    final PojoRecord pojo;

    @Override
    public final void run() {
        NodeController.access$1900(NodeUpdateTask.this.node, NodeUpdateTask.this.pojo);
        NodeUpdateTask.this.node.handleMetadata(NodeUpdateTask.this.pojo.metadata);
    }

    NodeUpdateTask(NodeController node, PojoRecord pojo) {
        this.node = node;
        this.pojo = pojo;
    }
}
