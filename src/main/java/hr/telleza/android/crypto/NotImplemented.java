package hr.telleza.android.crypto;

/**
 * Raised where an element has no implementation for the requested direction.
 */
public final class NotImplemented {

    private NotImplemented() {
    }

    public static void signal() {
        throw new UnsupportedOperationException("not implemented");
    }
}
