package o;

import android.content.Context;
import android.util.Log;

/**
 * The environment a ViewModelTask initializes in the background: the view-model factory first, the
 * retained state second; each is set up once. A LifecycleTask likewise sets up lifecycle, then
 * navigation. Commands reach the application context through it once one has been handed in.
 */
final class AppEnvironment {
    private static final String TAG = "AppEnvironment";
    private static volatile boolean viewModelFactoryReady;
    private static volatile boolean retainedStateReady;
    private static volatile boolean lifecycleReady;
    private static volatile boolean navigationReady;
    private static volatile Context context;

    /** Thrown when no application context has been handed in yet. */
    static final class ContextUnavailableException extends Exception {
        ContextUnavailableException() {
            super("no application context");
        }
    }

    static Context getContext() throws ContextUnavailableException {
        Context current = context;
        if (current == null) {
            throw new ContextUnavailableException();
        }
        return current;
    }

    static void log(Object[] args) {
        Log.w(TAG, java.util.Arrays.toString(args));
    }

    static void logDebug() {
        Log.d(TAG, Thread.currentThread().getName());
    }

    static void initLifecycle() {
        lifecycleReady = true;
    }

    static void initNavigation() {
        navigationReady = true;
    }

    static void initViewModelFactory() {
        viewModelFactoryReady = true;
    }

    static void initRetainedState() {
        retainedStateReady = true;
    }
}
