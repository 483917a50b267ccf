package o;

/**
 * Background task that initializes lifecycle first and navigation second.
 */
final class LifecycleTask implements Runnable {

    @Override
    public final void run() {
        // Initialized off the calling thread
        AppEnvironment.initLifecycle();
        AppEnvironment.initNavigation();
    }
}
