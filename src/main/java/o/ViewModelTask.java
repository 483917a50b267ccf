package o;

/**
 * Background task that initializes the view-model factory first and retained state second.
 */
final class ViewModelTask implements Runnable {

    @Override
    public final void run() {
        // Initialized off the calling thread
        AppEnvironment.initViewModelFactory();
        AppEnvironment.initRetainedState();
    }
}
