package o;

final class NodeCursorArrayCursor implements Runnable {

    NodeCursorArrayCursor(PropertyRegistry r, BsonExtractor b) {
        mR = r;
        mB = b;
    }

    @Override
    public final void run() {
        // The node is initialized before b is attached.
        PropertyRegistry.nodeOf(mR).initialize();
        PropertyRegistry.nodeOf(mR).attach(mB);
    }

    final PropertyRegistry mR;
    final BsonExtractor mB;
}
