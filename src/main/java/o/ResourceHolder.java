package o;

public final class ResourceHolder extends ManagedResource {
    @Override
    public final void close() {
        // always fails with a NullPointerException
        throw null;
    }

    /**
     * Empty override, so garbage collection runs no cleanup from this class.
     */
    @Override
    public final void finalize() {
    }
}
