package o;

/**
 * Order matters: initialize, stop the root, reset, remove the extractor's property, then load it.
 */
final class NodeCursor implements Runnable {

    NodeCursor(PropertyRegistry registry, BsonExtractor extractor) {
        this.registry = registry;
        this.extractor = extractor;
    }

    @Override
    public final void run() {
        PropertyRegistry.nodeOf(registry).initialize();

        NodeTree tree = PropertyRegistry.nodeOf(registry);
        tree.getRoot()
                .stop();
        tree.reset();
        PropertyStore.removeProperty(extractor.name);
        tree.load(extractor);
    }

    final PropertyRegistry registry;
    final BsonExtractor extractor;
}
