/*
 * A base class that opens an AccessGuard section in its constructor and closes it when
 * initialization completes. A flag rejects a second initialize or tryInitialize with
 * IllegalStateException, and checkInitialized throws until the flag is set.
 */
package o;

abstract class NodeCursorRootCursor extends NodeSerialization {

    NodeCursorRootCursor(NodeInput bl) {
        super(bl);
        AccessGuard.begin();
    }

    public final void tryInitialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Completes only when canInitialize returns false; otherwise the guard stays open and the
        // flag stays unset.
        if (!canInitialize()) {
            AccessGuard.end();
            initialized = true;
        }
    }

    protected void onPrepare() {}

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        // A hook for subclasses, which runs before the guard is ended.
        onPrepare();

        AccessGuard.end();
        initialized = true;
    }

    protected abstract boolean canInitialize();

    protected final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    final boolean isInitialized() {
        return initialized;
    }

    private boolean initialized;
}
