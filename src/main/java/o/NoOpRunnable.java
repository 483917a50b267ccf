/*
 * Runnable that does nothing, for places that need a task but have no work.
 */
package o;

public final class NoOpRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
    }
}
