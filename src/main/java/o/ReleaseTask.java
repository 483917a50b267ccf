/*
 * Runnable that calls release on the holder's callback, under the holder's lock, only when a
 * callback is set.
 */
package o;

final class ReleaseTask implements Runnable {
    final ReleasableHolder holder;

    ReleaseTask(ReleasableHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        synchronized (ReleasableHolder.getLock(this.holder)) {
            if (ReleasableHolder.getCallback(this.holder) != null) {
                ReleasableHolder.getCallback(this.holder).release();
            }
        }
    }
}
