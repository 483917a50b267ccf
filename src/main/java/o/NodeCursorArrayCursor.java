/*
 * A Runnable that initializes the node that the registry gives back and then attaches the
 * extractor to it.
 */
package o;

final class NodeCursorArrayCursor implements Runnable {

    NodeCursorArrayCursor(PropertyRegistry registry, BsonExtractor extractor) {
        this.registry = registry;
        this.extractor = extractor;
    }

    @Override
    public final void run() {
        // The node is initialized before the extractor is attached.
        PropertyRegistry.nodeOf(registry).initialize();
        PropertyRegistry.nodeOf(registry).attach(extractor);
    }

    final PropertyRegistry registry;
    final BsonExtractor extractor;
}
