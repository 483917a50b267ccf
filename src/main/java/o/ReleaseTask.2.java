package o;

/**
 * Calls release on the owning cache with the id captured at construction.
 */
final class ReleaseTask implements Runnable {

    final Cache owner;
    final long id;

    ReleaseTask(Cache cache, long id) {
        this.owner = cache;
        this.id = id;
    }

    @Override
    public final void run() {
        this.owner.release(this.id);
    }
}
