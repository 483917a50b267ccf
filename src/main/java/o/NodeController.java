package o;

/**
 * Takes a record (NodeUpdateTask), then the record's metadata.
 */
final class NodeController {
    private PojoRecord record;
    private Object metadata;

    static void access$1900(NodeController node, PojoRecord record) {
        node.record = record;
    }

    void handleMetadata(Object metadata) {
        this.metadata = metadata;
    }
}
