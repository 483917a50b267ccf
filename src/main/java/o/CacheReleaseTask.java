/*
 * Runnable that, when run, passes its stored id to release on the owning cache.
 */
package o;

final class CacheReleaseTask implements Runnable {

    final Cache owner;
    final long id;

    CacheReleaseTask(Cache cache, long id) {
        this.owner = cache;
        this.id = id;
    }

    @Override
    public final void run() {
        this.owner.release(this.id);
    }
}
