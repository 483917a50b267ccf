package o;

final class TaskRunner {

    /**
     * Runs the startup initialization; most of it is handed to background executors.
     */
    static void startTasks() {
        AppEnvironment.logDebug();

        StartupState.init();

        // Only StartupState.init runs on the calling thread. The rest runs in this order on the
        // startup executor, which passes the lifecycle and view-model tasks on to the background
        // executor.
        AppEnvironment.getStartupExecutor()
               .execute(
                       new Runnable() {
                           @Override
                           public final void run() {
                               TaskRunner.runLifecycleTask();
                               StartupState.preload();
                               StartupState.warmUp();
                               TaskRunner.runViewModelTask();
                               CacheWarmer.load();
                               SetupManager initial = SetupManager.getInstance();
                               // SetupManager's work is queued last, on that instance's own
                               // executor.
                               initial.executor.execute(new SetupManager$4(initial));
                           }
                       }
               );
    }

    /**
     * Runs {@link LifecycleTask} on the background executor.
     */
    static void runLifecycleTask() {
        AppEnvironment.getBackgroundExecutor().execute(new LifecycleTask());
    }

    /**
     * Runs {@link ViewModelTask} on the background executor.
     */
    static void runViewModelTask() {
        AppEnvironment.getBackgroundExecutor().execute(new ViewModelTask());
    }
}
