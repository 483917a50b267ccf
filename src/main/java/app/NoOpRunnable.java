/*
 * Shared Runnable whose run does nothing; the private constructor keeps INSTANCE as the only
 * object.
 */
package app;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    private NoOpRunnable() {
    }

    @Override
    public final void run() {
    }
}
