package o;

/**
 * The environment a ViewModelTask initializes in the background: the view-model factory first, the
 * retained state second; each is set up once.
 */
final class AppEnvironment {
    private static volatile boolean viewModelFactoryReady;
    private static volatile boolean retainedStateReady;

    static void initViewModelFactory() {
        viewModelFactoryReady = true;
    }

    static void initRetainedState() {
        retainedStateReady = true;
    }
}
