package o;

/**
 * Order matters: initialize, stop the root, reset, remove b's property, then load b.
 */
final class NodeCursor implements Runnable {

    NodeCursor(PropertyRegistry r, BsonExtractor b) {
        mR = r;
        mB = b;
    }

    @Override
    public final void run() {
        PropertyRegistry.nodeOf(mR).initialize();

        NodeTree ns = PropertyRegistry.nodeOf(mR);
        BsonExtractor b = mB;
        ns.getRoot()
                .stop();
        ns.reset();
        PropertyStore.removeProperty(b.name);
        ns.load(b);
    }

    final PropertyRegistry mR;
    final BsonExtractor mB;
}
