package app;

/**
 * A Runnable whose run does nothing.
 */
public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
